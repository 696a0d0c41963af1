/*
 * Robolectric tests of the demand tab against the test server. Each test signs an agent in, opens
 * MainActivity on its third tab, and drives two lists: the peer list (PeerFragment, first pager
 * page) and the agent's own list (MyDemandFragment, second page). They cover paging, the
 * "issueSuccess" reload, the profile check before issuing, editing, closing and both detail
 * screens. Extra rows are seeded by copying a release in server.store and inserting it without its
 * releaseId, so each copy takes the next id; the assertions show the lists come newest first.
 * Activities the tab starts are read back with next() and, where a later step needs them, built
 * from that intent with Robolectric.
 */
package ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ui.fragment.HouseResouceFragmentTest.listener;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fy.fyzf.MainActivity;
import com.fy.fyzf.R;
import com.fy.fyzf.ServerTestBase;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ui.activity.AddHousingActivity;
import ui.activity.DemandDetailActivity;
import ui.activity.HouseDetailActivity;
import ui.activity.IssueDemandActivity;
import ui.activity.MyDemandDetailActivity;
import ui.activity.SelfInfoActivity;

public class DemandFragmentTest extends ServerTestBase {

    /**
     * Set by openDemandTab and read by next(), so next() always looks at the activity opened last;
     * a second openDemandTab in one test replaces it.
     */
    private MainActivity main;

    /** Signs the agent in and opens the main screen on its 需求 tab. */
    private DemandFragment openDemandTab(String account) {
        login(account);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(2).select();
        frames();
        // Index 2 of the fragment manager is taken as the demand tab, matching tab 2 selected
        // above.
        return (DemandFragment) main.getSupportFragmentManager().getFragments().get(2);
    }

    private static PeerFragment peer(DemandFragment tab) {
        // Page 0 of the tab's pager holds the peer list; page 1 (fragments.get(1)) holds the
        // signed-in agent's own demands.
        return (PeerFragment) tab.fragments.get(0);
    }

    /** The row at position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        // Scrolling and running frames() come first because findViewHolderForAdapterPosition
        // returns null for a row that is not laid out, so rows such as 10 and 12 below would
        // otherwise throw.
        list.scrollToPosition(position);
        frames();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private Intent next() {
        // getNextStartedActivity removes the intent it returns, so each started activity can be
        // read only once, and null means none is pending.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void peersDemandsPageAndReloadOnIssueSuccess() throws Exception {
        // Eight copies of release 2 on top of the four seeded releases make 12, so the first page
        // of 10 starts at id 12.
        for (int i = 0; i < 8; i++) {
            JsonObject copy = server.store.find("releases", "releaseId", 2).deepCopy();
            copy.remove("releaseId");
            server.store.insert("releases", "releaseId", copy);
        }
        DemandFragment tab = openDemandTab("13800000001");
        PeerFragment peer = peer(tab);
        waitUntil(() -> peer.adapter.getData().size() == 10);
        assertEquals("同行合作", tab.tablayout.getTabAt(0).getText().toString());
        assertEquals(12, peer.adapter.getData().get(0).getReleaseId());

        // A thirteenth release plus the "issueSuccess" event must reload the peer list; the reload
        // is seen when id 13 reaches the top.
        JsonObject added = server.store.find("releases", "releaseId", 1).deepCopy();
        added.remove("releaseId");
        server.store.insert("releases", "releaseId", added);
        EventBus.getDefault().post("issueSuccess");
        waitUntil(() -> peer.adapter.getData().get(0).getReleaseId() == 13);

        ((OnLoadMoreListener) listener(peer.smartRefresh, "mLoadMoreListener")).onLoadMore(peer.smartRefresh);
        // After the load-more call the list holds all 13, newest first. Position 10 is release 3,
        // the signed-in agent's own, and position 12 is release 1, another agent's.
        waitUntil(() -> peer.adapter.getData().size() == 13);
        // texts joins a row's texts with |, and startsWith leaves any later texts unchecked; an
        // own demand shows 查看 where another agent's shows 我要推荐.
        String mine = texts(row(peer.recycleView, 10));
        assertTrue(mine, mine.startsWith("张敏|示例房产经纪有限公司|查看|写字楼|钱江新城|80-150m²|3-4元/天|简装|合作方案: 20%|需要两个车位|已收到1条推荐|"));
        String peers = texts(row(peer.recycleView, 12));
        assertTrue(peers, peers.startsWith("李强|示例房产经纪有限公司|我要推荐|写字楼|文三路|100-200m²|3-5元/天|精装|合作方案: 30%|近地铁，可注册公司|已收到2条推荐|"));

        // An own row opens MyDemandDetailActivity, another agent's row opens DemandDetailActivity.
        row(peer.recycleView, 10).performClick();
        assertEquals(MyDemandDetailActivity.class.getName(), next().getComponent().getClassName());
        row(peer.recycleView, 12).performClick();
        assertEquals(DemandDetailActivity.class.getName(), next().getComponent().getClassName());
        // The recommend button on release 1 starts AddHousingActivity with the demand's id and a
        // phone extra.
        row(peer.recycleView, 12).findViewById(R.id.tv_recommend).performClick();
        Intent recommend = next();
        assertEquals(AddHousingActivity.class.getName(), recommend.getComponent().getClassName());
        assertEquals(1, recommend.getIntExtra("releaseId", 0));
        assertEquals("13800000002", recommend.getStringExtra("phone"));
    }

    @Test
    public void anIssuedDemandShowsOnTopOfBothListsAfterMorePagesWereLoaded() throws Exception {
        // Ten copies of release 3, the agent's own, give 14 releases. The peer list pages 10 + 4,
        // and the own list (2 seeded plus 10) pages 10 + 2.
        for (int i = 0; i < 10; i++) {
            JsonObject copy = server.store.find("releases", "releaseId", 3).deepCopy();
            copy.remove("releaseId");
            server.store.insert("releases", "releaseId", copy);
        }
        DemandFragment tab = openDemandTab("13800000001");
        PeerFragment peer = peer(tab);
        MyDemandFragment my = (MyDemandFragment) tab.fragments.get(1);
        waitUntil(() -> peer.adapter.getData().size() == 10 && my.adapter.getData().size() == 10);
        ((OnLoadMoreListener) listener(peer.smartRefresh, "mLoadMoreListener")).onLoadMore(peer.smartRefresh);
        ((OnLoadMoreListener) listener(my.smartRefresh, "mLoadMoreListener")).onLoadMore(my.smartRefresh);
        waitUntil(() -> peer.adapter.getData().size() == 14 && my.adapter.getData().size() == 12);

        JsonObject added = server.store.find("releases", "releaseId", 3).deepCopy();
        added.remove("releaseId");
        server.store.insert("releases", "releaseId", added);
        // A fifteenth release plus "issueSuccess" must reload both lists from page one. Each list
        // gets id 15 on top and drops back to 10 rows instead of keeping the pages loaded earlier.
        EventBus.getDefault().post("issueSuccess");
        waitUntil(() -> peer.adapter.getData().get(0).getReleaseId() == 15 && my.adapter.getData().get(0).getReleaseId() == 15);
        assertEquals(10, peer.adapter.getData().size());
        assertEquals(10, my.adapter.getData().size());
    }

    @Test
    public void issuingAsksForACompleteProfileFirst() {
        // Agent 13800000002 is sent to SelfInfoActivity with a toast instead of the issue form,
        // while 13800000001 gets IssueDemandActivity.
        DemandFragment tab = openDemandTab("13800000002");
        tab.ivIssue.performClick();
        // The one-element array lets the lambda, which may only capture effectively final locals,
        // keep the intent it pulls. Calling next() again afterwards would give the following
        // intent, since each call removes what it returns.
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = next()) != null);
        assertEquals(SelfInfoActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals("请先去完善个人个人资料", ShadowToast.getTextOfLatestToast());

        // A second MainActivity replaces main, so next() now reads what this one starts.
        openDemandTab("13800000001").ivIssue.performClick();
        waitUntil(() -> (started[0] = next()) != null);
        assertEquals(IssueDemandActivity.class.getName(), started[0].getComponent().getClassName());
    }

    @Test
    public void myDemandIsEditedInTheFormPrefilledAndClosedAfterTheConfirm() throws Exception {
        DemandFragment tab = openDemandTab("13800000001");
        MyDemandFragment my = (MyDemandFragment) tab.fragments.get(1);
        tab.viewpager.setCurrentItem(1);
        // Unseeded, the agent owns two of the four releases, shown newest first as 4 and 3.
        waitUntil(() -> my.adapter.getData().size() == 2 && peer(tab).adapter.getData().size() == 4);

        // Edit on row 1 (release 3) starts IssueDemandActivity; building it from that intent shows
        // the form prefilled with the release's fields.
        click(row(my.recycleView, 1).findViewById(R.id.tv_edit));
        IssueDemandActivity form = Robolectric.buildActivity(IssueDemandActivity.class, next()).setup().get();
        assertEquals("郑总|13912340003|写字楼|钱江新城|80-150|3-4|简装|20%|需要两个车位", String.join("|", form.etName.getText(),
                form.etTel.getText(), form.tvHousingType.getText(), form.tvHousingArea.getText(),
                form.etAreaStart.getText() + "-" + form.etAreaEnd.getText(), form.etBuggetStart.getText() + "-" + form.etBuggetEnd.getText(),
                form.tvFitment.getText(), form.tvSchene.getText(), form.etRemark.getText()));
        // Raising the budget's upper bound from 4 to 6 and confirming must update release 3 in
        // place: the row reads 3-6, the store holds 3-6, and there are still four releases.
        form.etBuggetEnd.setText("6");
        click(form.tvOk);
        waitUntil(() -> "3-6".equals(my.adapter.getData().get(1).getReleaseBudget()));
        assertEquals("3-6", server.store.find("releases", "releaseId", 3).get("releaseBudget").getAsString());
        assertEquals(4, server.store.table("releases").size());

        // Delete on row 0 (release 4) asks in a dialog. After tv_sure the release stays in the
        // store marked closed, leaves the own list, and a peer refresh drops it too, from 4 rows
        // to 3.
        click(row(my.recycleView, 0).findViewById(R.id.tv_delete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).startsWith("确定关闭该需求？|"));
        click(confirm.findViewById(R.id.tv_sure));
        waitUntil(() -> my.adapter.getData().size() == 1);
        assertTrue(server.store.find("releases", "releaseId", 4).get("closed").getAsBoolean());
        PeerFragment peer = peer(tab);
        ((OnRefreshListener) listener(peer.smartRefresh, "mRefreshListener")).onRefresh(peer.smartRefresh);
        waitUntil(() -> peer.adapter.getData().size() == 3);
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void myDemandDetailListsTheHousingsRecommendedAndClosesTheDemand() {
        DemandFragment tab = openDemandTab("13800000001");
        MyDemandFragment my = (MyDemandFragment) tab.fragments.get(1);
        waitUntil(() -> my.adapter.getData().size() == 2 && peer(tab).adapter.getData().size() == 4);
        // Row 1 is release 3; its detail screen is built from the intent the row click started.
        click(row(my.recycleView, 1));
        MyDemandDetailActivity detail = Robolectric.buildActivity(MyDemandDetailActivity.class, next()).setup().get();
        waitUntil(() -> detail.demandAdapter.getData().size() == 1);
        // The detail lists the one recommended housing with 查看 and 签约 actions, then repeats the
        // demand's fields.
        assertTrue(texts(detail.ll), texts(detail.ll).startsWith("已收到1条推荐|钱江国际大厦|260m²  |  钱江新城|2024-05-09 10:00:00|查看|签约|"));
        assertEquals("张敏|写字楼|钱江新城|80-150m²|3-4元/天|简装|", detail.tvName.getText() + "|" + detail.tvType.getText() + "|" + texts(detail.flowlayout));

        // 查看 opens HouseDetailActivity for housing 4 with type 3, where the peer detail below uses
        // type 4.
        click(row(detail.recycleView, 0).findViewById(R.id.tv_look));
        Intent look = shadowOf(detail).getNextStartedActivity();
        assertEquals(HouseDetailActivity.class.getName(), look.getComponent().getClassName());
        assertEquals(4, look.getIntExtra("housingid", 0));
        assertEquals(3, look.getIntExtra("type", 0));
        HouseDetailActivity housing = Robolectric.buildActivity(HouseDetailActivity.class, look).setup().get();
        waitUntil(() -> housing.tvName.getText().toString().startsWith("钱江国际大厦"));
        assertEquals("李强", housing.tvDemandName.getText().toString());

        // Closing from the detail finishes it, marks release 3 closed and reloads both lists in
        // the tab: own 2 to 1, peer 4 to 3.
        click(detail.tvClose);
        waitUntil(() -> detail.isFinishing() && my.adapter.getData().size() == 1 && peer(tab).adapter.getData().size() == 3);
        assertTrue(server.store.find("releases", "releaseId", 3).get("closed").getAsBoolean());
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void peersDemandShowsAllRecommendationsAndMineWhichIWithdraw() {
        DemandFragment tab = openDemandTab("13800000001");
        PeerFragment peer = peer(tab);
        waitUntil(() -> peer.adapter.getData().size() == 4);
        // Row 3 is release 1, another agent's demand with two recommendations.
        click(row(peer.recycleView, 3));
        DemandDetailActivity detail = Robolectric.buildActivity(DemandDetailActivity.class, next()).setup().get();
        // The first page lists recommending agents; the second lists housings with a 删除 action.
        DemandDetailFragment all = (DemandDetailFragment) detail.fragments.get(0);
        DemandDetailFragment2 mine = (DemandDetailFragment2) detail.fragments.get(1);
        waitUntil(() -> all.adapter.getData().size() == 2 && mine.adapter.getData().size() == 2);
        assertEquals("李强|已收到2条推荐|文三路|100-200m²|3-5元/天|精装|", detail.tvName.getText() + "|" + detail.tvResponseCount.getText() + "|" + texts(detail.flowlayout));
        assertEquals("张敏|示例房产经纪有限公司|2024-05-07 15:00:00|", texts(row(all.recycleView, 0)));

        // frames() after selecting the tab lays out the second list before its rows are read.
        detail.tabLayout.getTabAt(1).select();
        frames();
        assertEquals("近江时代广场|220m²  |  望江|2024-05-07 15:00:00|删除|", texts(row(mine.recycleView, 0)));
        // ll_item of row 1 opens housing 7 with type 4.
        click(row(mine.recycleView, 1).findViewById(R.id.ll_item));
        Intent open = shadowOf(detail).getNextStartedActivity();
        assertEquals(HouseDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(7, open.getIntExtra("housingid", 0));
        assertEquals(4, open.getIntExtra("type", 0));

        // A drag from x 300 to 100 in 50 px steps at y 20 slides row 0 open. A getScrollX above 0
        // shows the 删除 button was revealed before it is clicked.
        View swiped = row(mine.recycleView, 0);
        long t = SystemClock.uptimeMillis();
        swiped.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 20, 0));
        for (int x = 250; x >= 100; x -= 50) {
            swiped.dispatchTouchEvent(MotionEvent.obtain(t, t + 300 - x, MotionEvent.ACTION_MOVE, x, 20, 0));
        }
        swiped.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 20, 0));
        assertTrue(swiped.getScrollX() > 0);
        click(swiped.findViewById(R.id.tv_delete));
        // Confirming removes response 100002 from the store, so find returns null, and the list
        // drops to one row.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        waitUntil(() -> mine.adapter.getData().size() == 1);
        assertEquals(null, server.store.find("responses", "responseId", 100002));
    }
}
