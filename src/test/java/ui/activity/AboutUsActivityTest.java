/*
 * Checks the about screen's rows against the server: the version check with and without a newer
 * release in its versions table, and the introduction and rating links. It also checks that the
 * feedback row opens nothing, although FeedBackActivity is declared and can be built on its own.
 */
package ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;

import com.fy.fyzf.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class AboutUsActivityTest extends ProfileTestBase {

    @Test
    public void newerVersionShowsTheUpdateDialogAndItsDownload() {
        JsonObject v = new JsonObject();
        v.addProperty("versionType", "android");
        v.addProperty("version", "1.1.0");
        v.addProperty("versionDesc", "新增考勤统计");
        v.addProperty("downUrl", server.baseUrl() + "fyzf-1.1.0.apk");
        // A release newer than the installed version, which the screen shows as v1.0.0; its
        // description and download URL are what the dialog and the download step must carry.
        server.store.insert("versions", "versionId", v);
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("v1.0.0", activity.tvVersion.getText().toString());

        click(activity.rlNewVersion);
        // The check is answered on another thread, so the dialog appears only after the looper has
        // run the result.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本", shadowOf(dialog).getTitle().toString());
        assertEquals("新增考勤统计", shadowOf(dialog).getMessage().toString());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // The positive button starts an activity whose data is exactly the release's downUrl.
        Intent download = shadowOf(activity).getNextStartedActivity();
        assertEquals(server.baseUrl() + "fyzf-1.1.0.apk", download.getDataString());
    }

    @Test
    public void newestVersionIntroductionAndRating() {
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        click(activity.rlNewVersion);
        // With no row in versions, the check ends in a toast and shows no dialog.
        waitUntil(() -> "已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());

        click(activity.rlIntroduce);
        Intent intro = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), intro.getComponent().getClassName());
        assertEquals("https://www.app.example/agreement/3.html", intro.getStringExtra("url"));
        click(activity.rlPingfen);
        assertEquals("market://details?id=com.fy.fyzf", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void feedbackIsRegisteredAndShowsItsLayoutThoughNothingOpensIt() throws Exception {
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        click(activity.feed);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // getActivityInfo throws NameNotFoundException for an activity that is not in the
        // manifest, so returning normally is the registration check.
        activity.getPackageManager().getActivityInfo(new ComponentName(activity, FeedBackActivity.class), 0);
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        assertNotNull(feedback.findViewById(R.id.title));
    }
}
