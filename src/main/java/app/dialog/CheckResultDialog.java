package app.dialog;

import android.content.Context;
import android.view.Gravity;

import com.fy.fyzf.R;

import java.util.Timer;
import java.util.TimerTask;

public class CheckResultDialog extends BaseDialog {
    public CheckResultDialog(Context mContext) {
        super(mContext, R.layout.dialog_check_result, Gravity.CENTER, false);
        // 1000 ms after construction toggle() flips visibility: it hides a shown dialog and shows
        // one not yet shown.
        scheduleAutoDismiss();
    }

    public final void scheduleAutoDismiss() {
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                toggle();
            }
        }, 1000);
    }
}
