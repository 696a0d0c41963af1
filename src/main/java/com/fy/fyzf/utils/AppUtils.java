/*
 * Static helpers for the UI and for app info. They show a short toast through the application
 * context and hide the soft keyboard. They also drop the saved token and restart at the login
 * screen, read the installed version name, and compare dotted version strings.
 */
package com.fy.fyzf.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.fy.fyzf.base.BaseApp;

import ui.activity.LoginActivity;

public class AppUtils {

    public static void showToast(String message) {
        // Uses BaseApp's context, so no Activity is needed, but the caller's thread must have a
        // Looper.
        Toast.makeText(BaseApp.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void hideInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Forgets the stored token and opens the login screen as a new task.
     */
    public static void toLogin(Context context) {
        // Removed before the login screen starts, so that screen finds no old token.
        SPUtils.getInstance(context).remove("author");
        Intent intent = new Intent(context, LoginActivity.class);
        // Together these flags clear the current task, so Back from the login screen cannot return
        // to the old screens. NEW_TASK also lets a non-Activity context start the screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The empty string also fails the numeric parse in compareVersions, so callers should
            // not pass it there.
            return "";
        }
    }

    /**
     * True when newVersion is higher than localVersion, compared number by number ("1.2.10" > "1.2.9").
     */
    public static boolean compareVersions(String newVersion, String localVersion) {
        String[] a = newVersion.split("\\.");
        String[] b = localVersion.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            // A missing part counts as 0, so "1.3" against "1.3.0" compares equal and gives false.
            // Every part must parse as an int, or NumberFormatException is thrown.
            int x = i < a.length ? Integer.parseInt(a[i].trim()) : 0;
            int y = i < b.length ? Integer.parseInt(b[i].trim()) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }
}
