package ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.fy.fyzf.ServerTestBase;
import com.fy.fyzf.utils.SPUtils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

/** Tests of the 我的 screens: a signed-in agent, clicks and drags as a user makes them. */
public abstract class ProfileTestBase extends ServerTestBase {

    /**
     * ButterKnife's click debounce is one static flag, set again on the main looper's next turn;
     * a test that ends right after a click would leave it off for the next test.
     */
    @Before
    public void armClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Signs the agent in as LoginActivity does: token and name in SPUtils. */
    protected JsonObject login(String account) {
        JsonObject user = server.store.find("users", "userAccount", account);
        SPUtils sp = SPUtils.getInstance(RuntimeEnvironment.getApplication());
        sp.putString("author", server.store.login(user));
        sp.putString("name", user.get("userName").getAsString());
        return user;
    }

    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags the bubble from its centre far out and lets go, as a user dismisses it. */
    public static void dragAway(View bubble) {
        long t = SystemClock.uptimeMillis();
        float x = bubble.getWidth() / 2f, y = bubble.getHeight() / 2f;
        bubble.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        bubble.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x + 200, y, 0));
        bubble.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x + 200, y, 0));
    }
}
