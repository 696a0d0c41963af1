/*
 * Tests the points store and the screens it leads to: the two-tab store, order confirmation,
 * exchange result, exchange detail, exchange records and points history. Screens are chained by
 * taking the intent the previous activity started and building it with Robolectric, so the whole
 * flow runs on the test thread. Balances are changed through server.store and EventBus events,
 * then checked both in the views and in the store's JSON rows. loadMore drives
 * SmartRefreshLayout's load-more and idles the main looper until the adapter holds the expected
 * row count.
 */
package ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fy.fyzf.R;
import com.fy.fyzf.ServerTestBase;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import ui.fragment.IntegralStoreFragment;

public class IntegralStoreTest extends ServerTestBase {

    /**
     * Casts the found view, so the id must belong to a TextView under the given view.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * getChildAt counts attached children, not adapter positions, so this matches a position only
     * while the list is unscrolled and the row is laid out.
     */
    private static String row(RecyclerView list, int position, int id) {
        return text(list.getChildAt(position), id);
    }

    /** A tap, then the main looper idles so ButterKnife's click debounce lets the next one through. */
    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        // getNextStartedActivity pops the queued intent, so a later call sees only later starts. A
        // null here, meaning nothing was started, fails at the dereference.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The store as the profile opens it, with both tabs loaded. */
    private IntegralStoreActivity openStore(int integral) {
        // The "integral" extra is what the header shows. The wait also requires both tabs to hold
        // 3 items, so both fragments exist and have fetched.
        IntegralStoreActivity store = Robolectric.buildActivity(IntegralStoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IntegralStoreActivity.class).putExtra("integral", integral)).setup().get();
        waitUntil(() -> text(store.getWindow().getDecorView(), R.id.tv_jifen).equals("我的积分:" + integral)
                && tab(store, 0).adapter.getData().size() == 3 && tab(store, 1).adapter.getData().size() == 3);
        return store;
    }

    private static IntegralStoreFragment tab(IntegralStoreActivity store, int position) {
        // fragments is kept in tab order, so position 0 is the first category tab.
        return (IntegralStoreFragment) store.fragments.get(position);
    }

    /** Picks the item in the store and confirms: the result screen that opens. */
    private ExchangeResultActivity exchange(IntegralStoreActivity store, int tab, int position) {
        // Uses getChildAt, so position must be a visible cell. Confirm finishes only when the
        // exchange reply arrives; it has started the result screen by then, so next can read it.
        RecyclerView grid = tab(store, tab).recycleView;
        click(grid.getChildAt(position));
        ConfirmOrderActivity confirm = next(store, ConfirmOrderActivity.class);
        click(confirm.findViewById(R.id.tv_sure));
        waitUntil(confirm::isFinishing);
        return next(confirm, ExchangeResultActivity.class);
    }

    private static void loadMore(SmartRefreshLayout refresh, RecyclerView list, int rows) {
        // Each poll idles 100 ms of the main looper so the footer's delayed callbacks and
        // animation run. Without this the count would never change inside waitUntil.
        refresh.autoLoadMore();
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return list.getAdapter().getItemCount() == rows;
        });
    }

    @Test
    public void storeShowsPointsBothCategoriesAndRules() {
        // login returns the user's live JSON row, so its integral field shows later server
        // changes.
        JsonObject user = login("13800000001");
        IntegralStoreActivity store = openStore(500);

        assertEquals("生活娱乐", store.tablayout.getTabAt(0).getText().toString());
        assertEquals("精品好货", store.tablayout.getTabAt(1).getText().toString());
        assertEquals("电影兑换券", tab(store, 0).adapter.getData().get(0).getMallTitle());
        assertEquals("保温杯", tab(store, 1).adapter.getData().get(0).getMallTitle());
        // The first cell of tab 0 shows its price of 100 points.
        assertEquals("100积分", row(tab(store, 0).recycleView, 0, R.id.tv_jifen));

        click(store.findViewById(R.id.tv_rule));
        IntegralRuleActivity rule = next(store, IntegralRuleActivity.class);
        assertEquals("积分规则", text(rule.getWindow().getDecorView(), R.id.title));

        // Adds 20 points to the live row, so 500 becomes 520. "exchangeSuccess" must make the
        // store refetch the balance rather than keep the intent extra.
        server.store.addIntegral(user, 6, 20);
        EventBus.getDefault().post("exchangeSuccess");
        waitUntil(() -> text(store.getWindow().getDecorView(), R.id.tv_jifen).equals("我的积分:520"));
    }

    @Test
    public void exchangeTakesPointsAndShowsInDetailRecordsAndHistory() {
        JsonObject user = login("13800000001");
        IntegralStoreActivity store = openStore(500);

        // Item 0 of tab 0 costs 100, so 500 - 100 = 400 both on screen and in the user row.
        ExchangeResultActivity result = exchange(store, 0, 0);
        assertEquals("兑换成功", text(result.getWindow().getDecorView(), R.id.tv_result));
        waitUntil(() -> text(store.getWindow().getDecorView(), R.id.tv_jifen).equals("我的积分:400"));
        assertEquals(400, user.get("integral").getAsInt());

        // result.exchangeId keys the row the exchange created. Its serial number is later used to
        // prove the detail screen opened that same record.
        JsonObject latest = server.store.find("exchanges", "exchangeId", result.exchangeId);
        assertEquals(1, latest.get("userId").getAsInt()); // what the profile's ticker lists
        click(result.findViewById(R.id.tv_ok));
        ExChangeDetailActivity detail = next(result, ExChangeDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        waitUntil(() -> text(screen, R.id.tv_number).equals(latest.get("serialNumber").getAsString()));
        assertEquals("电影兑换券", text(screen, R.id.tv_name));
        assertEquals("100分", text(screen, R.id.tv_integral));
        assertEquals("已生效", text(screen, R.id.tv_status));
        assertEquals("张敏13800000001", text(screen, R.id.tv_people));

        // The record list must hold exactly the user's stored exchanges. Its first row is the new
        // exchange, showing -100 and its not-yet-redeemed status.
        click(store.findViewById(R.id.rightImage));
        ExChangeRecordActivity records = next(store, ExChangeRecordActivity.class);
        waitUntil(() -> records.adapter.getData().size() == server.store.rows("exchanges", e -> e.get("userId").getAsInt() == 1).size());
        assertEquals("-100积分", row(records.recycleView, 0, R.id.tv_integral));
        assertEquals("未兑换", row(records.recycleView, 0, R.id.tv_status));

        // History holds 4 entries. The newest is the exchange, showing -100 and the 400 balance
        // left.
        click(store.findViewById(R.id.tv_detail));
        IntegralDetailActivity history = next(store, IntegralDetailActivity.class);
        waitUntil(() -> history.adapter.getData().size() == 4);
        assertEquals("兑换商品", row(history.recycleView, 0, R.id.tv_name));
        assertEquals("-100", row(history.recycleView, 0, R.id.tv_integral));
        assertEquals("剩余400积分", row(history.recycleView, 0, R.id.tv_status));
    }

    @Test
    public void shortBalanceShowsNotEnoughAndTakesNothing() {
        // The second seeded account has 120 points, and item 1 of tab 1 costs more than that.
        // Table sizes are taken first to prove the failed exchange writes nothing.
        JsonObject user = login("13800000002");
        IntegralStoreActivity store = openStore(120);
        int exchanges = server.store.table("exchanges").size();
        int records = server.store.table("integralRecords").size();

        ExchangeResultActivity result = exchange(store, 1, 1);
        assertEquals("您的积分不足", text(result.getWindow().getDecorView(), R.id.tv_result));
        assertEquals("兑换失败", text(result.getWindow().getDecorView(), R.id.title));
        // On failure the OK button starts nothing and the result screen stays open.
        click(result.findViewById(R.id.tv_ok));
        assertNull(shadowOf(result).getNextStartedActivity());

        assertEquals(120, user.get("integral").getAsInt());
        assertEquals(exchanges, server.store.table("exchanges").size());
        assertEquals(records, server.store.table("integralRecords").size());
        assertFalse(result.isFinishing());
    }

    @Test
    public void exchangeRecordsPageAndOpenOne() {
        login("13800000001");
        // Eleven copies of exchange 2 get serials 20240510 to 20240520 and exchangeStart 1. With
        // the seeded row, the user has 12 records: the first page loads 10 and load-more brings 2
        // more, ending with the original id 2.
        for (int i = 0; i < 11; i++) {
            JsonObject exchange = server.store.find("exchanges", "exchangeId", 2).deepCopy();
            exchange.addProperty("serialNumber", 20240510 + i);
            exchange.addProperty("exchangeStart", 1);
            server.store.insert("exchanges", "exchangeId", exchange);
        }
        ExChangeRecordActivity records = Robolectric.buildActivity(ExChangeRecordActivity.class).setup().get();
        waitUntil(() -> records.adapter.getData().size() == 10);
        assertEquals("电影兑换券", row(records.recycleView, 0, R.id.tv_name));
        // The newest copy is listed first, and exchangeStart 1 shows as redeemed.
        assertEquals("已兑换", row(records.recycleView, 0, R.id.tv_status));
        assertEquals("2024-05-03 16:20:00", row(records.recycleView, 0, R.id.tv_time));

        loadMore(records.smartRefresh, records.recycleView, 12);
        assertEquals(2, records.adapter.getData().get(11).getExchangeId());

        click(records.recycleView.getChildAt(0));
        ExChangeDetailActivity detail = next(records, ExChangeDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        // Row 0 is the last copy made, with serial 20240510 + 10 = 20240520.
        waitUntil(() -> text(screen, R.id.tv_number).equals("20240520"));
        assertEquals("已失效", text(screen, R.id.tv_status));
    }

    @Test
    public void historyPagesWithKindSignAndBalanceAfter() {
        JsonObject user = login("13800000001");
        // Ten sign-in additions of 5 points take 500 to 550 on the newest row. With the 3 seeded
        // history rows that makes 13, so the first page shows 10 and load-more adds 3.
        for (int i = 0; i < 10; i++) {
            server.store.addIntegral(user, 0, 5);
        }
        IntegralDetailActivity history = Robolectric.buildActivity(IntegralDetailActivity.class).setup().get();
        waitUntil(() -> history.adapter.getData().size() == 10);
        assertEquals("签到", row(history.recycleView, 0, R.id.tv_name));
        assertEquals("+5", row(history.recycleView, 0, R.id.tv_integral));
        assertEquals("剩余550积分", row(history.recycleView, 0, R.id.tv_status));

        loadMore(history.smartRefresh, history.recycleView, 13);
        // Index 10 is the first seeded row after the ten new ones. The last row, at index 12,
        // ended at a balance of 400.
        assertEquals(5, history.adapter.getData().get(10).getType());
        assertEquals(1, history.adapter.getData().get(10).getChangeType());
        assertEquals(400, history.adapter.getData().get(12).getEndIntegration());
    }
}
