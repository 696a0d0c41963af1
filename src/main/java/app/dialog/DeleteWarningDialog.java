/*
 * A centered confirmation dialog whose title and detail text the caller sets through chainable
 * setters; tapping outside does not close it, and the cancel view hides it.
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.fy.fyzf.R;

public class DeleteWarningDialog extends BaseDialog {
    public String title;
    public String detail;
    public TextView titleView;
    public TextView detailView;

    public DeleteWarningDialog(Context mContext) {
        super(mContext, R.layout.dialog_delete_warning, Gravity.CENTER, false);
        initViews();
    }

    /**
     * Works right after construction because initViews has already bound titleView; the text is
     * also kept in the title field.
     */
    public DeleteWarningDialog setTitle(String title) {
        this.title = title;
        titleView.setText(title);
        return this;
    }

    public DeleteWarningDialog setDetail(String detail) {
        this.detail = detail;
        detailView.setText(detail);
        return this;
    }

    public final void initViews() {
        titleView = findViewById(R.id.tv_title);
        detailView = findViewById(R.id.tv_detail);
        // Looking up the cancel and sure views here also stores them in the base view cache.
        TextView cancelView = findViewById(R.id.tv_cancel);
        TextView sureView = findViewById(R.id.tv_sure);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }


}
