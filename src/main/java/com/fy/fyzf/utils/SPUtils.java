/*
 * A thin wrapper over the private "fyzf" SharedPreferences file that reads, writes and removes
 * strings.
 */
package com.fy.fyzf.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings (token "author", "name", "company", "userId", ...).
 */
public class SPUtils {

    private final SharedPreferences preferences;

    private SPUtils(Context context) {
        // Uses the application context, so no Activity is held. Each getInstance call builds a new
        // wrapper over the same file.
        preferences = context.getApplicationContext().getSharedPreferences("fyzf", Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance(Context context) {
        return new SPUtils(context);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        // apply writes to disk in the background; later reads see the new value at once.
        preferences.edit().putString(key, value).apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
