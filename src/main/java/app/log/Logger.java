/*
 * Wraps android.util.Log under one tag; String.valueOf turns a null message into "null" instead of
 * throwing.
 */
package app.log;

import android.util.Log;

public class Logger {

    private static final String TAG = "fyzf";

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
