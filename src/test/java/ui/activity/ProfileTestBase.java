package ui.activity;


import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.fy.fyzf.ServerTestBase;




/** Tests of the 我的 screens: clicks and drags as a user makes them. */
public abstract class ProfileTestBase extends ServerTestBase {

    /** Drags the bubble from its centre far out and lets go, as a user dismisses it. */
    public static void dragAway(View bubble) {
        long t = SystemClock.uptimeMillis();
        float x = bubble.getWidth() / 2f, y = bubble.getHeight() / 2f;
        bubble.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        bubble.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x + 200, y, 0));
        bubble.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x + 200, y, 0));
    }
}
