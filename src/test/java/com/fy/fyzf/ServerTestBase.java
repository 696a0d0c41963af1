package com.fy.fyzf;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fy.fyzf.utils.SPUtils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

import java.util.function.BooleanSupplier;

import rx.Subscription;

import app.network.ApiManager;
import app.presenter.BasePresenter;
import butterknife.internal.DebouncingOnClickListener;
import app.presenter.AppConstants;
import standin.StandInServer;

/**
 * Runs each test against a fresh stand-in server on 127.0.0.1, with the app pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {

    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer();
        server.start();
        AppConstants.baseUrl = server.baseUrl();
        ApiManager.instance = null;
    }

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

    @After
    public void stopServer() {
        server.stop();
        ApiManager.instance = null;
    }

    /** Runs the main looper until the condition holds (answers arrive on the io thread), at most 10 s. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Whether the answer to every request the presenter has sent has been handled on the main
     * looper: a request's subscriber is unsubscribed once its answer has been delivered.
     */
    protected static boolean answered(BasePresenter<?> presenter) {
        for (Subscription request : presenter.subscriptions.subscriptions) {
            if (!request.isUnsubscribed()) {
                return false;
            }
        }
        return true;
    }

    /** Clicks as a user does, then lets the main looper run what the click posted. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper's clock run so new views get laid out. */
    public static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The texts of the visible views of a tree, each followed by '|'. */
    public static String texts(View v) {
        StringBuilder out = new StringBuilder();
        if (v.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (v instanceof TextView) {
            out.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
