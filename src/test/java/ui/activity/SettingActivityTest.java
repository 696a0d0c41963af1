/*
 * Logs a user in directly through the store, saves the token under "author" in SPUtils, opens
 * settings and taps logout. It then checks that the server no longer knows the token, the saved
 * token is cleared and the login screen is started.
 */
package ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.fy.fyzf.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SettingActivityTest extends ProfileTestBase {

    @Test
    public void logoutEndsTheTokenAndOpensLogin() {
        Application app = RuntimeEnvironment.getApplication();
        // The token is created directly in the store, so the test knows exactly which token logout
        // must end.
        String token = server.store.login(server.store.find("users", "userId", 1));
        SPUtils.getInstance(app).putString("author", token);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertNotNull(server.store.user(token));

        click(activity.tvLoginOut);
        waitUntil(() -> server.store.user(token) == null);
        waitUntil(() -> SPUtils.getInstance(app).getString("author", "").isEmpty());
        // The login screen is started from the application context here, so its intent is read
        // from the application's shadow.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(server.store.user(token));
    }
}
