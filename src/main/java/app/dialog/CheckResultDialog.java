package app.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;

import com.fy.fyzf.R;

import java.util.Timer;
import java.util.TimerTask;

public class CheckResultDialog extends BaseDialog {
    public CheckResultDialog(Context mContext) {
        super(mContext, R.layout.dialog_check_result, Gravity.CENTER, false);
        // 1000 ms after construction toggle() hides the dialog if it still shows; one the user has
        // closed meanwhile stays closed, as its screen may be gone by then.
        scheduleAutoDismiss();
    }

    public final void scheduleAutoDismiss() {
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                // The timer runs on its own thread, and the dialog may only be hidden on the main
                // one.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (dialog.isShowing()) toggle();
                });
            }
        }, 1000);
    }
}
