package app.util;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * One progress dialog at a time over uploads and saves; dismiss() may be called when none shows.
 */
public class LoadingHelper {
    public static ProgressDialog dialog;

    public static void show(Activity activity) {
        dismiss();
        dialog = new ProgressDialog(activity);
        dialog.setMessage("加载中...");
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
