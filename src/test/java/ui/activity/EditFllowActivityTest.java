/*
 * Adds a follow-up to a listing while that listing's detail screen is open. Saving is refused
 * until text is given, and then until a type is given. The saved row carries today's date and the
 * picked type. The open detail list gains the new entry at the top without being reopened.
 */
package ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static ui.activity.AddHousingActivityTest.pick;

import android.content.Intent;
import android.os.Looper;

import com.fy.fyzf.ServerTestBase;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.Store;

public class EditFllowActivityTest extends ServerTestBase {

    @Test
    public void aFollowUpNeedsTextAndTypeAndShowsFirstOnTheDetail() throws Exception {
        JsonObject user = login("13800000001");
        HouseDetailActivity detail = Robolectric.buildActivity(HouseDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HouseDetailActivity.class).putExtra("housingid", 1)).setup().get();
        waitUntil(() -> detail.followAdapter.getData().size() == 2);
        EditFllowActivity follow = Robolectric.buildActivity(EditFllowActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditFllowActivity.class).putExtra("housingId", 1)).setup().get();

        // Idling the main looper after the tap runs what the tap posted, so the toast is there to
        // read.
        follow.tvOk.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        follow.etContent.setText("业主同意降价");
        // The counter counts characters, six for this text, against a limit of 100.
        assertEquals("6/100", follow.tvTextCount.getText().toString());
        follow.tvOk.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择类型", ShadowToast.getTextOfLatestToast());

        pick(follow.rlType, 0);
        assertEquals("来电", follow.tvType.getText().toString());
        follow.tvOk.performClick();
        waitUntil(follow::isFinishing);
        assertEquals("跟进成功", ShadowToast.getTextOfLatestToast());

        JsonObject row = server.store.find("follows", "followId", 7);
        // The first type in the list, shown as 来电, is stored as followType 0; the first ten
        // characters of Store.now are the date part compared below.
        assertEquals(0, row.get("followType").getAsInt());
        assertEquals(Store.now().substring(0, 10), row.get("createTime").getAsString().substring(0, 10));
        assertEquals(502, user.get("integral").getAsInt());
        waitUntil(() -> detail.followAdapter.getData().size() == 3);
        assertEquals("业主同意降价", detail.followAdapter.getData().get(0).getFollowRemark());
    }
}
