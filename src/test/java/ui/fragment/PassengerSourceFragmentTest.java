/*
 * Robolectric tests of the customer tab, the fragment at index 1 after tab 1 is selected. They
 * cover paging, search by name as the text changes, a row's call and detail actions, the add
 * button, refresh and the "editPassengerSuccess" reload. Customers are seeded as copies of
 * customer 4, and results are compared by customer name.
 */
package ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ui.fragment.HouseResouceFragmentTest.listener;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.fy.fyzf.MainActivity;
import com.fy.fyzf.R;
import com.fy.fyzf.ServerTestBase;
import com.fy.fyzf.bean.PassengerListBean;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import ui.activity.EditDemandActivity;
import ui.activity.MyPassengerSourceActivity;

public class PassengerSourceFragmentTest extends ServerTestBase {

    public static View row(RecyclerView list, int position) {
        // Unlike DemandFragmentTest.row this does not scroll, so the row must already be laid out
        // after frames().
        frames();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The content of the latest popup window, or null when none was shown. */
    public static View popup() {
        PopupWindow latest = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return latest == null ? null : latest.getContentView();
    }

    /** Turns the open picker's wheel to the row at index and confirms it. */
    public static void pick(int index) {
        View picker = popup();
        View wheel = picker.findViewById(R.id.loopView);
        // step is 32dp in pixels, taken as one wheel row. At density 2 and index 3 the drag is 3 ×
        // 64 = 192 px upward.
        float step = wheel.getResources().getDisplayMetrics().density * 16 * 2;
        // Down, move and up all carry time 0; the move's negative y drags the wheel upward by
        // index steps.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, -step * index, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, -step * index, 0));
        picker.findViewById(R.id.tv_sure).performClick();
    }

    /** Pulls to load the next page, as the refresh layout's footer would. */
    public static void loadMore(SmartRefreshLayout layout) throws Exception {
        // Same reflection as HouseResouceFragmentTest.listener, fixed to the load-more field.
        Field f = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        f.setAccessible(true);
        ((OnLoadMoreListener) f.get(layout)).onLoadMore(layout);
    }

    private static List<String> names(PassengerSourceFragment tab) {
        List<String> names = new ArrayList<>();
        for (PassengerListBean.ListBean row : tab.adapter.getData()) {
            names.add(row.getCustomerName());
        }
        return names;
    }

    private PassengerSourceFragment openTab() {
        login("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(1).select();
        return (PassengerSourceFragment) main.getSupportFragmentManager().getFragments().get(1);
    }

    private void addCustomers() {
        // Seven copies of customer 4 as ids 10 to 16, named 吴0 to 吴6, make 12 customers with the
        // five seeded; the list puts id 16 first, so 吴6 leads.
        for (int i = 0; i < 7; i++) {
            JsonObject copy = server.store.find("customers", "customerId", 4).deepCopy();
            copy.addProperty("customerId", 10 + i);
            copy.addProperty("customerName", "吴" + i);
            server.store.table("customers").add(copy);
        }
    }

    @Test
    public void myCustomersArePagedSearchedByNameCalledAndReloaded() throws Exception {
        addCustomers();
        PassengerSourceFragment tab = openTab();
        waitUntil(() -> names(tab).size() == 10);
        assertEquals("吴6", names(tab).get(0));
        // The second page holds the last two, 李女士 and 王先生.
        loadMore(tab.smartRefresh);
        waitUntil(() -> names(tab).size() == 12);
        assertEquals(List.of("李女士", "王先生"), names(tab).subList(10, 12));

        // Setting the text alone, with no editor action, starts the search; 先生 matches two names.
        tab.edSearch.setText("先生");
        waitUntil(() -> names(tab).equals(List.of("周先生", "王先生")));
        assertEquals("周|周先生|B级   |求租|", texts(row(tab.recycleView, 0)));
        // The call icon starts ACTION_DIAL with a tel: URI, so the dialer opens without placing
        // the call.
        row(tab.recycleView, 1).findViewById(R.id.iv_call).performClick();
        Intent dial = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13911110001", dial.getDataString());
        // A row click opens MyPassengerSourceActivity with the customer's id, 1 for 王先生.
        row(tab.recycleView, 1).performClick();
        Intent detail = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(MyPassengerSourceActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("id", 0));

        // Clearing the search restores the unfiltered first page of 10.
        tab.edSearch.setText("");
        waitUntil(() -> names(tab).size() == 10);
        tab.ivAdd.performClick();
        Intent add = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(EditDemandActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(1, add.getIntExtra("type", 0));
        // Customer 16 is renamed in the store; the event must reload so the new name shows at the
        // top.
        server.store.find("customers", "customerId", 16).addProperty("customerName", "吴六改");
        EventBus.getDefault().post("editPassengerSuccess");
        waitUntil(() -> names(tab).get(0).equals("吴六改"));
    }

    @Test
    public void aRefreshKeepsTheSearchAndAnEditReloadsTheFirstPage() throws Exception {
        addCustomers();
        PassengerSourceFragment tab = openTab();
        waitUntil(() -> names(tab).size() == 10);
        // 吴 matches the seven copies; the refresh after the rename must keep that filter, so the
        // list stays at 7 with the new name first.
        tab.edSearch.setText("吴");
        waitUntil(() -> names(tab).size() == 7);
        server.store.find("customers", "customerId", 16).addProperty("customerName", "吴六改");
        ((OnRefreshListener) listener(tab.smartRefresh, "mRefreshListener")).onRefresh(tab.smartRefresh);
        waitUntil(() -> names(tab).get(0).equals("吴六改"));
        assertEquals(7, names(tab).size());

        tab.edSearch.setText("");
        waitUntil(() -> names(tab).size() == 10);
        loadMore(tab.smartRefresh);
        waitUntil(() -> names(tab).size() == 12);
        server.store.find("customers", "customerId", 16).addProperty("customerName", "吴六");
        // After a second page brought 12 rows, the edit event reloads page one only, back to 10.
        EventBus.getDefault().post("editPassengerSuccess");
        waitUntil(() -> names(tab).get(0).equals("吴六"));
        assertEquals(10, names(tab).size());
    }

    @Test
    public void aNameNoCustomerHasShowsTheEmptyView() {
        PassengerSourceFragment tab = openTab();
        waitUntil(() -> names(tab).size() == 5);
        assertTrue(!names(tab).contains("孙先生"));
        // A search with no match empties the adapter and, once laid out, shows the 暂无数据 empty
        // view.
        tab.edSearch.setText("不存在");
        waitUntil(() -> names(tab).isEmpty());
        frames();
        assertTrue(texts(tab.recycleView).contains("暂无数据"));
    }
}
