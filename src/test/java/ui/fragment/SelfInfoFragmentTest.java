package ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.fy.fyzf.MainActivity;
import com.fy.fyzf.R;
import com.fy.fyzf.ServerTestBase;
import com.fy.fyzf.utils.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import ui.activity.SelfInfoActivity;

public class SelfInfoFragmentTest extends ServerTestBase {

    /** Logs the agent in, opens the main screen on its 我的 tab and waits for the profile. */
    private SelfInfoFragment openProfileTab(MainActivity[] main) {
        JsonObject user = server.store.find("users", "userAccount", "13800000001");
        SPUtils.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).putString("author", server.store.login(user));
        main[0] = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main[0].findViewById(R.id.main_tabs)).getTabAt(3).select();
        SelfInfoFragment page = (SelfInfoFragment) main[0].getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SelfInfoFragment).findFirst().get();
        waitUntil(() -> page.tvAccount.getText().length() > 0 && page.bannerTexts.size() > 0);
        return page;
    }

    /** Drags the bubble from its centre far out and lets go, as a user dismisses it. */
    public static void dragAway(View bubble) {
        long t = SystemClock.uptimeMillis();
        float x = bubble.getWidth() / 2f, y = bubble.getHeight() / 2f;
        bubble.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        bubble.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x + 200, y, 0));
        bubble.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x + 200, y, 0));
    }

    @Test
    public void profileCardShowsAccountPointsBubbleAndTicker() {
        MainActivity[] main = new MainActivity[1];
        SelfInfoFragment page = openProfileTab(main);

        assertEquals("我的账号：13800000001", page.tvAccount.getText().toString());
        assertEquals("真实姓名：张敏", page.tvRealName.getText().toString());
        assertEquals("用户角色：置业顾问", page.tvRole.getText().toString());
        assertEquals("所属公司：西湖门店", page.tvCompany.getText().toString());
        assertEquals("我的积分：500", page.tvIntergral.getText().toString());
        assertEquals(View.VISIBLE, page.dragBubbleView.getVisibility());
        assertEquals("2", page.dragBubbleView.text);
        assertEquals(Arrays.asList("【示例房产经纪有限公司】张敏兑换了电影兑换券", "【示例房产经纪有限公司】李强兑换了咖啡券"), page.bannerTexts);

        page.tvSelfInfo.performClick();
        Intent next = shadowOf(main[0]).getNextStartedActivity();
        assertEquals(SelfInfoActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void dismissingTheBubbleReadsAllAndAnExchangeReloadsTheCard() {
        MainActivity[] main = new MainActivity[1];
        SelfInfoFragment page = openProfileTab(main);

        dragAway(page.dragBubbleView);
        waitUntil(() -> server.store.rows("messages", m -> m.get("userId").getAsInt() == 1 && m.get("msgStart").getAsInt() == 0).isEmpty());

        // an exchange elsewhere: the points drop, a record joins the ticker, then the app posts the event
        JsonObject user = server.store.find("users", "userId", 1);
        server.store.addIntegral(user, 5, -50);
        JsonObject exchange = new JsonObject();
        exchange.addProperty("userId", 1);
        exchange.addProperty("mallTitle", "咖啡券");
        exchange.addProperty("createTime", "2024-05-10 09:00:00");
        server.store.insert("exchanges", "exchangeId", exchange);
        EventBus.getDefault().post("exchangeSuccess");

        waitUntil(() -> page.tvIntergral.getText().toString().equals("我的积分：450"));
        waitUntil(() -> page.bannerTexts.size() == 3);
        assertEquals("【示例房产经纪有限公司】张敏兑换了咖啡券", page.bannerTexts.get(0));
        assertEquals(View.GONE, page.dragBubbleView.getVisibility());
        assertTrue(page.integral == 450);
    }
}
