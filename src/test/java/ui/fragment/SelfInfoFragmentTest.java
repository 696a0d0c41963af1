/*
 * Robolectric tests of the profile tab on MainActivity, run against the test server from
 * ProfileTestBase. Each test logs in, selects the tab and waits until the SelfInfoFragment has
 * filled its card and ticker, so assertions never see a half-loaded page. The tests check the card
 * texts, the drag bubble and the ticker. They check that the card and the agreement link start
 * SelfInfoActivity and WebviewActivity. One test changes server data and posts an EventBus event,
 * then checks that the card reloads.
 */
package ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.fy.fyzf.MainActivity;
import com.fy.fyzf.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import ui.activity.ProfileTestBase;
import ui.activity.SelfInfoActivity;
import ui.activity.WebviewActivity;

public class SelfInfoFragmentTest extends ProfileTestBase {

    /**
     * Set by openProfileTab; the tests read the activities it starts through shadowOf(main).
     */
    private MainActivity main;

    /** Opens the main screen on its 我的 tab and waits for the profile and the ticker. */
    private SelfInfoFragment openProfileTab() {
        login("13800000001");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(3).select();
        // The fragment is found among the activity's fragments by type, not by id or tag, and
        // get() throws if the tab never added one.
        SelfInfoFragment page = (SelfInfoFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SelfInfoFragment).findFirst().get();
        // The card and the ticker list fill in separately, so the wait needs both before any
        // assertion runs.
        waitUntil(() -> page.tvAccount.getText().length() > 0 && page.bannerTexts.size() > 0);
        return page;
    }

    @Test
    public void profileCardShowsAccountPointsBubbleAndTicker() {
        SelfInfoFragment page = openProfileTab();

        assertEquals("我的账号：13800000001", page.tvAccount.getText().toString());
        assertEquals("真实姓名：张敏", page.tvRealName.getText().toString());
        assertEquals("用户角色：置业顾问", page.tvRole.getText().toString());
        assertEquals("所属公司：西湖门店", page.tvCompany.getText().toString());
        assertEquals("我的积分：500", page.tvIntergral.getText().toString());
        assertEquals(View.VISIBLE, page.dragBubbleView.getVisibility());
        assertEquals("2", page.dragBubbleView.text);
        assertEquals(Arrays.asList("【示例房产经纪有限公司】张敏兑换了电影兑换券", "【示例房产经纪有限公司】李强兑换了咖啡券"), page.bannerTexts);

        click(page.tvSelfInfo);
        assertEquals(SelfInfoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void dismissingTheBubbleReadsAllAndAnExchangeReloadsTheCard() {
        SelfInfoFragment page = openProfileTab();

        dragAway(page.dragBubbleView);
        // Dismissing the bubble should update the server's messages for user 1, so the test waits
        // there until none of them still has msgStart 0.
        waitUntil(() -> server.store.rows("messages", m -> m.get("userId").getAsInt() == 1 && m.get("msgStart").getAsInt() == 0).isEmpty());

        // an exchange elsewhere: the points drop, a record joins the ticker, then the app posts the event
        server.store.addIntegral(server.store.find("users", "userId", 1), 5, -50);
        JsonObject exchange = new JsonObject();
        exchange.addProperty("userId", 1);
        exchange.addProperty("mallTitle", "咖啡券");
        exchange.addProperty("createTime", "2024-05-10 09:00:00");
        server.store.insert("exchanges", "exchangeId", exchange);
        // Only this event makes the fragment reload; the server changes above are not noticed
        // until then.
        EventBus.getDefault().post("exchangeSuccess");

        // The card showed 500 points before, and the -50 from addIntegral gives 450.
        waitUntil(() -> page.tvIntergral.getText().toString().equals("我的积分：450"));
        // The ticker held two records, so the new exchange makes three, and the next line checks
        // that it comes first.
        waitUntil(() -> page.bannerTexts.size() == 3);
        assertEquals("【示例房产经纪有限公司】张敏兑换了咖啡券", page.bannerTexts.get(0));
        assertEquals(View.GONE, page.dragBubbleView.getVisibility());
    }

    @Test
    public void userAgreementOpensInTheWebview() {
        SelfInfoFragment page = openProfileTab();
        click(page.tvUserAgreement);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), next.getComponent().getClassName());

        // The activity is built from the captured intent, so it gets the same extras the app sent.
        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class, next).setup().get();
        assertEquals("https://www.agency.example/agreement/2.html", shadowOf(web.webView).getLastLoadedUrl());
    }
}
