/*
 * Tests the login screen against the test server. typeAndLogin types an account and password and
 * taps login, and each test checks one outcome. Success saves the token, name and user id through
 * SPUtils, sets the push alias and opens the main screen. A wrong password shows the server's
 * message and stays on the screen. An empty field toasts locally without opening a connection.
 */
package ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.fy.fyzf.MainActivity;
import com.fy.fyzf.R;
import com.fy.fyzf.ServerTestBase;
import com.fy.fyzf.utils.SPUtils;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.network.ApiManager;

public class LoginActivityTest extends ServerTestBase {

    private LoginActivity typeAndLogin(String account, String password) {
        // No login call comes first, so the screen starts with nothing saved.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_account)).setText(account);
        ((EditText) activity.findViewById(R.id.et_pwd)).setText(password);
        activity.findViewById(R.id.tv_login).performClick();
        return activity;
    }

    @Test
    public void seededAgentLogsInAndOpensMain() {
        LoginActivity activity = typeAndLogin("13800000001", "fy123456");
        // The activity finishes only after the login reply is handled, so the saved values exist
        // once this wait ends.
        waitUntil(activity::isFinishing);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The saved "author" token must resolve to a user in the server's store.
        String token = SPUtils.getInstance(activity).getString("author", "");
        assertNotNull(server.store.user(token));
        assertEquals("张敏", SPUtils.getInstance(activity).getString("name", ""));
        assertEquals("1", SPUtils.getInstance(activity).getString("userId", ""));
        // The alias recorded by the JPush API class used in these tests ends in user id 1.
        assertEquals("fy1", JPushInterface.getRecordedAlias());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStays() {
        LoginActivity activity = typeAndLogin("13800000001", "wrong");
        // The error arrives asynchronously from the server, so the test waits for any toast before
        // reading it.
        waitUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("", SPUtils.getInstance(activity).getString("author", ""));
    }

    @Test
    public void emptyFieldToastsAndSendsNothing() {
        LoginActivity activity = typeAndLogin("13800000001", "");

        assertEquals("用户名或密码不能为空", ShadowToast.getTextOfLatestToast());
        // An empty pool shows the empty-field check ran before any request was made.
        assertEquals(0, ApiManager.getInstance().client.connectionPool().connectionCount());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
