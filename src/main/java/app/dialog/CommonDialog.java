package app.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.fy.fyzf.R;

/**
 * Centered confirm dialog showing one line of content; 取消 hides it, 确定 calls the callback (the
 * callback hides it if it wants to). show() and showDialog() toggle like toggle().
 */
public class CommonDialog extends BaseDialog {
    public TextView contentView;
    public DialogCallback callback;

    public CommonDialog(Context mContext) {
        super(mContext, R.layout.dialog_delete_warning, Gravity.CENTER, false);
        findViewById(R.id.tv_title).setVisibility(View.GONE);
        contentView = findViewById(R.id.tv_detail);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> toggle());
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            if (callback != null) {
                callback.onConfirm();
            }
        });
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    public void setMessage(String message) {
        setContent(message);
    }

    public void setCallback(DialogCallback callback) {
        this.callback = callback;
    }

    public void setDialogCallback(DialogCallback callback) {
        setCallback(callback);
    }

    public void show() {
        toggle();
    }

    public void showDialog() {
        toggle();
    }

    public interface DialogCallback {
        void onConfirm();
    }
}
