/*
 * Checks where the splash screen sends the user: to LoginActivity when nothing is stored, and to
 * MainActivity once a token is saved under "author". nextScreen builds the activity, waits for it
 * to finish, then reads the class of the activity it started.
 */
package ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.fy.fyzf.MainActivity;
import com.fy.fyzf.ServerTestBase;
import com.fy.fyzf.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SplashActivityTest extends ServerTestBase {

    @Before
    public void grantPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE);
    }

    private String nextScreen() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The started intent is read only once the activity is finishing; if nothing was started,
        // getNextStartedActivity gives null and the next line throws.
        waitUntil(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void withoutTokenOpensLogin() {
        assertEquals(LoginActivity.class.getName(), nextScreen());
    }

    @Test
    public void withTokenOpensMain() {
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).putString("author", "token");
        assertEquals(MainActivity.class.getName(), nextScreen());
    }
}
