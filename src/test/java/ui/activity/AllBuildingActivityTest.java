/*
 * Checks the all-floors list against the server: paging through floors, opening a floor from its
 * row, the points a Moments share earns, and that a failed page load stops the spinner. Rows and
 * the refresh layout's listeners are driven through helpers from HouseResouceFragmentTest.
 */
package ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static ui.fragment.HouseResouceFragmentTest.clickChild;
import static ui.fragment.HouseResouceFragmentTest.clickRow;
import static ui.fragment.HouseResouceFragmentTest.listener;

import android.content.Intent;

import com.fy.fyzf.R;
import com.fy.fyzf.ServerTestBase;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.moments.WechatMoments;

public class AllBuildingActivityTest extends ServerTestBase {

    private JsonObject user;

    private AllBuildingActivity open() {
        user = login("13800000001");
        return Robolectric.buildActivity(AllBuildingActivity.class).setup().get();
    }

    @Test
    public void floorsArePagedAndARowOpensItsFloor() throws Exception {
        // Seven copies of floor 5, with ids 6 to 12, bring the five seeded floors to twelve: a
        // first page of ten, then two more on load more.
        for (int id = 6; id <= 12; id++) {
            JsonObject copy = server.store.find("floors", "floorId", 5).deepCopy();
            copy.addProperty("floorId", id);
            server.store.table("floors").add(copy);
        }
        AllBuildingActivity all = open();
        // Once the first page arrives, the load-more listener is read from the layout through the
        // listener helper and called directly instead of scrolling to the end.
        waitUntil(() -> all.housesAdapter.getData().size() == 10);
        ((OnLoadMoreListener) listener(all.smartRefresh, "mLoadMoreListener")).onLoadMore(all.smartRefresh);
        waitUntil(() -> all.housesAdapter.getData().size() == 12);

        clickRow(all.recycleView, 1);
        Intent next = shadowOf(all).getNextStartedActivity();
        assertEquals(BuildingDetailActivity.class.getName(), next.getComponent().getClassName());
        // Row 1 is the second floor, and its id 2 travels in the housingid extra.
        assertEquals(2, next.getIntExtra("housingid", 0));
    }

    @Test
    public void aCompletedShareEarnsPointsOnce() {
        AllBuildingActivity all = open();
        waitUntil(() -> all.housesAdapter.getData().size() == 5);
        int before = user.get("integral").getAsInt();
        int records = server.store.table("integralRecords").size();

        clickChild(all.recycleView, 0, R.id.share_pyq);
        // The share completes asynchronously; the new integral record marks that the award has
        // arrived.
        waitUntil(() -> server.store.table("integralRecords").size() == records + 1);

        List<Platform.ShareParams> shared = ShareSDK.getPlatform(WechatMoments.NAME).getSharedParams();
        // The last share sent to the Moments platform carries the first row's floor id 1 in its
        // URL.
        assertEquals("https://www.housing-share.example/shareHousing/getFloor?floorId=1", shared.get(shared.size() - 1).getUrl());
        JsonObject record = server.store.table("integralRecords").get(records).getAsJsonObject();
        assertEquals(6, record.get("type").getAsInt());
        assertEquals(before + 5, user.get("integral").getAsInt());
        frames();
        // After frames lets pending work run, the record count has not changed, so the one share
        // earned points only once.
        assertEquals(records + 1, server.store.table("integralRecords").size());
    }

    @Test
    public void aFailedLoadMoreEndsItsSpinner() {
        AllBuildingActivity all = open();
        waitUntil(() -> all.housesAdapter.getData().size() == 5);

        // With the server stopped, the load-more request fails.
        server.stop();
        all.smartRefresh.autoLoadMore();
        // frames runs inside the condition so that the looper clock advances on each turn, letting
        // the layout reach None; the list keeps its five rows.
        waitUntil(() -> {
            frames();
            return all.smartRefresh.getState() == RefreshState.None;
        });
        assertEquals(5, all.housesAdapter.getData().size());
    }
}
