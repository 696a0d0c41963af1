/*
 * Picks a status-bar treatment by Android API level and sets the decor view's system UI flags for
 * light or dark status-bar content.
 */
package app.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

public class StatusBarUtil {
    /**
     * 应用状态栏
     */
    public static void applyStatusBar(Activity activity) {
        // Shorthand for applyStatusBarStyle with hideStatusBarBackground set to false.
        applyStatusBarStyle(activity, false);
    }


    /**
     * 应用状态栏
     *
     * @param hideStatusBarBackground 是否隐藏状态栏背景
     */
    public static void applyStatusBarStyle(Activity activity, boolean hideStatusBarBackground) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarLollipop.applyStatusBar(activity, hideStatusBarBackground);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            StatusBarKitKat.applyStatusBar(activity);
        }
    }

    /**
     * 设置状态栏字体深色或者浅色
     */
    public static void setDarkStatusBarIcons(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = activity.getWindow();
            View view = window.getDecorView();
            // setSystemUiVisibility replaces the whole flag set, so any flag set earlier and not
            // listed here is cleared. Both branches keep LAYOUT_FULLSCREEN.
            if (dark) {
                view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }
}
