package app.util;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Status bar on KitKat: translucent, the content is laid out under it.
 */
public class StatusBarKitKat {

    public static void applyStatusBar(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
}
