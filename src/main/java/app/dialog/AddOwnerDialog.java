/*
 * A centered dialog that collects an owner's name, phone and remark in three public text fields
 * that the caller reads; tapping outside the dialog closes it.
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import com.fy.fyzf.R;

public class AddOwnerDialog extends BaseDialog {

    public EditText nameEdit;
    public EditText telEdit;
    public EditText remarkEdit;


    public AddOwnerDialog(Context mContext) {
        super(mContext, R.layout.dialog_add_owner, Gravity.CENTER, true);
        initViews();
    }

    public final void initViews() {
        nameEdit = findViewById(R.id.et_name);
        telEdit = findViewById(R.id.et_tel);
        remarkEdit = findViewById(R.id.et_remark);
        // Cancel goes through toggle(), which hides the open dialog and also disposes its
        // subscriptions.
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }
}
