/*
 * Drives the password-change screen through Robolectric against the test server: log in, type the
 * old, new and confirmation passwords, then press save. The first test checks two things after a
 * successful change. The stored password becomes the SHA-1 of the new one, and the login screen
 * then refuses the old password and accepts the new one. The second test checks that a mismatched
 * confirmation, or a wrong old password, leaves the stored password unchanged.
 */
package ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.fy.fyzf.R;
import com.fy.fyzf.utils.Sha1Utils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ModificationPwdActivityTest extends ProfileTestBase {

    private JsonObject user;

    /**
     * Logs in on every call, so user is reassigned to the record of the account whose password the
     * screen is about to change; each call also builds a fresh activity.
     */
    private ModificationPwdActivity typeAndSave(String old, String fresh, String confirm) {
        user = login("13800000001");
        ModificationPwdActivity activity = Robolectric.buildActivity(ModificationPwdActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_old_pwd)).setText(old);
        ((EditText) activity.findViewById(R.id.et_new_pwd)).setText(fresh);
        ((EditText) activity.findViewById(R.id.et_sure_pwd)).setText(confirm);
        // The outcome arrives asynchronously, which is why callers wait on isFinishing or on a
        // toast rather than asserting at once.
        click(activity.tvSave);
        return activity;
    }

    @Test
    public void changedPasswordIsTheOnlyOneThatLogsIn() {
        ModificationPwdActivity activity = typeAndSave("fy123456", "newpass88", "newpass88");
        // Finishing is the sign of a successful save; the toast and the stored hash are checked
        // only after it.
        waitUntil(activity::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // user was taken from login before the save, so this assertion expects that object to
        // reflect the server's update.
        assertEquals(Sha1Utils.getSha1("newpass88"), user.get("userPwd").getAsString());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_account)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_pwd)).setText("fy123456");
        login.findViewById(R.id.tv_login).performClick();
        // The old-password attempt must have been refused before the second login screen is built,
        // so the two attempts cannot overlap.
        waitUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) again.findViewById(R.id.et_account)).setText("13800000001");
        ((EditText) again.findViewById(R.id.et_pwd)).setText("newpass88");
        again.findViewById(R.id.tv_login).performClick();
        // Only a successful login finishes LoginActivity, so finishing here proves the new
        // password is accepted.
        waitUntil(again::isFinishing);
    }

    @Test
    public void confirmationMismatchAndWrongOldPasswordKeepThePassword() {
        // Captured before any attempt, so the closing comparison shows neither attempt changed it;
        // it expects userId 1 to be the account that typeAndSave logs into.
        String stored = server.store.find("users", "userId", 1).get("userPwd").getAsString();
        ModificationPwdActivity mismatch = typeAndSave("fy123456", "newpass88", "newpass89");
        // Asserted with no wait, so the screen must show the mismatch toast synchronously on the
        // click, and the activity stays open.
        assertEquals("新旧密码不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(mismatch.isFinishing());

        // Logs in again and opens a new screen; the wrong old password is only reported after a
        // round trip, hence the wait.
        ModificationPwdActivity wrongOld = typeAndSave("wrong", "newpass88", "newpass88");
        waitUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(wrongOld.isFinishing());
        assertTrue(stored.equals(user.get("userPwd").getAsString()));
    }
}
