/*
 * Robolectric tests of the home tab, the fragment at index 0 once agent 13800000001 is signed in
 * and MainActivity is started. They check its dashboard counters, banner, nearby and recommended
 * floors. They also check the paged floor list as it is loaded more, refreshed, searched and
 * filtered through the size, price, more and area popups. Extra floors are seeded as copies of
 * floor 5 with new ids and names, and results are compared by floor name. listener here is also
 * imported by the other two fragment test classes.
 */
package ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fy.fyzf.MainActivity;
import com.fy.fyzf.R;
import com.fy.fyzf.ServerTestBase;
import com.fy.fyzf.bean.AreaListBean;
import com.fy.fyzf.bean.HousesListBean;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.network.ApiManager;
import app.presenter.AppConstants;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import ui.activity.IntegralRuleActivity;
import ui.adapter.AreaListAdapter;

public class HouseResouceFragmentTest extends ServerTestBase {

    /** Logs the first agent in and opens the main screen on its 房源 tab. */
    private HouseResouceFragment openHome() {
        login("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No tab is selected; the fragment at index 0 is used as the activity set it up.
        return (HouseResouceFragment) main.getSupportFragmentManager().getFragments().get(0);
    }

    private static Intent started(HouseResouceFragment home) {
        // Reads the hosting activity's queue; each call removes the intent it returns.
        return shadowOf(home.getActivity()).getNextStartedActivity();
    }

    /** The floor names in the result list. */
    private static List<String> names(HouseResouceFragment home) {
        List<String> names = new ArrayList<>();
        for (HousesListBean.ListBean row : home.housesAdapter.getData()) {
            names.add(row.getFloorName());
        }
        return names;
    }

    /** The names in an area column. */
    private static List<String> areaNames(AreaListAdapter column) {
        List<String> names = new ArrayList<>();
        for (AreaListBean row : column.getData()) {
            names.add(row.getName());
        }
        return names;
    }

    public static View popup() {
        // Content of the popup window shown last in the app, so a call right after opening a
        // filter gets that filter's panel.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    public static void clickRow(RecyclerView list, int position) {
        // frames() runs first so the holder exists; unlike DemandFragmentTest.row this does not
        // scroll, so the position must already be laid out.
        frames();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    public static void clickChild(RecyclerView list, int position, int id) {
        frames();
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    /** The listener a pull sets off (no header or footer is installed to pull). */
    public static Object listener(SmartRefreshLayout layout, String field) throws Exception {
        // Reads the private field of SmartRefreshLayout by name (mLoadMoreListener or
        // mRefreshListener), so a test can call the callback the fragment installed; an unknown
        // name throws NoSuchFieldException.
        Field f = SmartRefreshLayout.class.getDeclaredField(field);
        f.setAccessible(true);
        return f.get(layout);
    }

    @Test
    public void dashboardLoadsTogetherThenRefreshesAndLoadsMore() throws Exception {
        // Seven copies of floor 5 as ids 6 to 12 bring the floors to 12. The first page holds 10,
        // the third counter reads 12, and one load-more adds the last 2.
        for (int id = 6; id <= 12; id++) {
            JsonObject copy = server.store.find("floors", "floorId", 5).deepCopy();
            copy.addProperty("floorId", id);
            copy.addProperty("floorName", "园区" + id + "号");
            server.store.table("floors").add(copy);
        }
        HouseResouceFragment home = openHome();
        waitUntil(() -> home.housesAdapter.getData().size() == 10 && home.nearFloorAdapter.getData().size() == 8
                && home.tvCount3.getText().toString().equals("12"));

        assertEquals("0", home.tvCount1.getText().toString());
        assertEquals("20", home.tvCount2.getText().toString());
        // The banner's first child is its ViewPager, expected to have three pages.
        assertEquals(3, ((ViewPager) home.xbanner.getChildAt(0)).getAdapter().getCount());
        assertEquals("城星商务中心", home.nearFloorAdapter.getData().get(0).getFloorName());
        String first = texts(home.recycleView.getChildAt(0));
        assertTrue(first, first.contains("钱江国际大厦|80-650m² | 钱江新城|6套|市民中心地铁附近|3.2元/m²/天"));
        ((ViewPager) home.xbanner.getChildAt(0)).getChildAt(1).performClick();
        // Clicking the pager's second child opens IntegralRuleActivity.
        assertEquals(IntegralRuleActivity.class.getName(), started(home).getComponent().getClassName());
        clickRow(home.recommendRecycle, 0);
        assertEquals(2, started(home).getIntExtra("housingid", 0));
        // The WeChat share on row 0 passes ShareSDK a link for floor 1; the last entry of
        // getSharedParams is read as the share just made.
        clickChild(home.recycleView, 0, R.id.share_wx);
        List<Platform.ShareParams> shared = ShareSDK.getPlatform(Wechat.NAME).getSharedParams();
        assertEquals("https://share.example/shareHousing/getFloor?floorId=1", shared.get(shared.size() - 1).getUrl());

        ((OnLoadMoreListener) listener(home.smartRefresh, "mLoadMoreListener")).onLoadMore(home.smartRefresh);
        waitUntil(() -> home.housesAdapter.getData().size() == 12);

        // A search for 数码 matches one floor; the refresh after it brings back an unfiltered first
        // page of 10.
        home.etSearch.setText("数码");
        home.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> home.housesAdapter.getData().size() == 1);
        ((OnRefreshListener) listener(home.smartRefresh, "mRefreshListener")).onRefresh(home.smartRefresh);
        waitUntil(() -> home.housesAdapter.getData().size() == 10);
    }

    @Test
    public void sizePriceAndMoreFiltersEachNarrowTheList() {
        HouseResouceFragment home = openHome();
        waitUntil(() -> names(home).size() == 5);

        // Row 5 of the size popup, then row 5 of the price popup, each leave fewer floors. The
        // More result below includes 近江时代广场, which the price step had removed, so only the More
        // choice is checked there.
        home.rlMianji.performClick();
        clickRow(popup().findViewById(R.id.recycleView), 5);
        waitUntil(() -> names(home).equals(List.of("钱江国际大厦", "近江时代广场", "江南创意园")));

        home.rlPrice.performClick();
        clickRow(popup().findViewById(R.id.recycleView), 5);
        waitUntil(() -> names(home).equals(List.of("钱江国际大厦", "江南创意园")));

        home.rlMore.performClick();
        View more = popup();
        // frames() lays out the ListView so getChildAt returns its group rows.
        frames();
        ListView groups = more.findViewById(R.id.listview);
        ((ViewGroup) groups.getChildAt(0).findViewById(R.id.flowlayout)).getChildAt(0).performClick();
        ((ViewGroup) groups.getChildAt(1).findViewById(R.id.flowlayout)).getChildAt(0).performClick();
        more.findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> names(home).equals(List.of("钱江国际大厦", "近江时代广场")));
    }

    @Test
    public void districtPlaceAndSubwayStationFilterTheList() {
        HouseResouceFragment home = openHome();
        waitUntil(() -> names(home).size() == 5);

        home.rlArea.performClick();
        View area = popup();
        // The popup asks for the districts twice. Both answers must be in before a district is
        // tapped, or a late one fills the stations column.
        waitUntil(() -> answered(home.presenter));
        // The first district fills the stations column with three places; picking row 2, 望江, and
        // confirming leaves only 近江时代广场.
        clickRow(area.findViewById(R.id.recycleView2), 0);
        waitUntil(() -> areaNames(home.stationAdapter).equals(List.of("钱江新城", "四季青", "望江")));
        assertTrue(texts(area).contains("区域|地铁|上城区|西湖区|滨江区|钱江新城|四季青|望江|"));
        clickRow(area.findViewById(R.id.recycleView3), 2);
        area.findViewById(R.id.tv_suer).performClick();
        waitUntil(() -> names(home).equals(List.of("近江时代广场")));

        home.rlArea.performClick();
        View subway = popup();
        waitUntil(() -> answered(home.presenter));
        // In the reopened popup, row 1 of the first column is 地铁; the last column then fills with
        // four stations, and confirming with no further tap leaves 江南创意园.
        clickRow(subway.findViewById(R.id.recycleView1), 1);
        waitUntil(() -> home.stationAdapter.getData().size() == 4);
        frames();
        assertTrue(texts(subway).contains("区域|地铁|1号线|4号线|城站|定安路|龙翔桥|凤起路|"));
        subway.findViewById(R.id.tv_suer).performClick();
        waitUntil(() -> names(home).equals(List.of("江南创意园")));
    }

    @Test
    public void searchWithoutMatchShowsTheEmptyView() {
        HouseResouceFragment home = openHome();
        waitUntil(() -> names(home).size() == 5);

        // A keyword no floor matches empties the adapter, and after a layout pass the list shows
        // the 暂无搜索结果 empty view.
        home.etSearch.setText("不存在的楼盘");
        home.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> names(home).isEmpty());
        frames();
        assertTrue(texts(home.recycleView).contains("暂无搜索结果"));
    }

    /** Floors 6 to last, copies of floor 5 named 园区N号. */
    private void addParkFloors(int last) {
        // Floor 5 must exist; ids start at 6 because five floors are seeded.
        for (int id = 6; id <= last; id++) {
            JsonObject copy = server.store.find("floors", "floorId", 5).deepCopy();
            copy.addProperty("floorId", id);
            copy.addProperty("floorName", "园区" + id + "号");
            server.store.table("floors").add(copy);
        }
    }

    private static List<String> parks(int from, int to) {
        // Bounds are inclusive: parks(6, 8) gives 园区6号, 园区7号, 园区8号.
        List<String> names = new ArrayList<>();
        for (int id = from; id <= to; id++) {
            names.add("园区" + id + "号");
        }
        return names;
    }

    @Test
    public void furtherPagesKeepTheSearchAndTheAreaPopupStartsAtPageOne() throws Exception {
        // 17 floors, of which the 12 park copies are the only matches for 园区: page one is parks 6
        // to 15, and load-more must keep the keyword to add 16 and 17.
        addParkFloors(17);
        HouseResouceFragment home = openHome();
        waitUntil(() -> names(home).size() == 10);
        OnLoadMoreListener more = (OnLoadMoreListener) listener(home.smartRefresh, "mLoadMoreListener");

        home.etSearch.setText("园区");
        home.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> names(home).equals(parks(6, 15)));
        more.onLoadMore(home.smartRefresh);
        waitUntil(() -> names(home).size() > 10);
        frames();
        assertEquals(parks(6, 17), names(home));

        home.rlArea.performClick();
        // The area popup's default button reloads page one without the keyword: 10 rows led by
        // 钱江国际大厦 instead of the 12 park floors.
        popup().findViewById(R.id.tv_default).performClick();
        // Waiting only for a change and then asserting makes a wrong list fail on assertEquals
        // with both lists shown.
        waitUntil(() -> names(home).size() != 12);
        frames();
        assertEquals("钱江国际大厦", names(home).get(0));
        assertEquals(10, names(home).size());

        // With all 17 loaded, a district plus its first place, 钱江新城, must replace the list with
        // the two matching floors, not append them.
        more.onLoadMore(home.smartRefresh);
        waitUntil(() -> names(home).size() == 17);
        home.rlArea.performClick();
        View area = popup();
        waitUntil(() -> answered(home.presenter));
        clickRow(area.findViewById(R.id.recycleView2), 0);
        waitUntil(() -> areaNames(home.stationAdapter).equals(List.of("钱江新城", "四季青", "望江")));
        clickRow(area.findViewById(R.id.recycleView3), 0);
        area.findViewById(R.id.tv_suer).performClick();
        waitUntil(() -> names(home).size() != 17);
        frames();
        assertEquals(List.of("钱江国际大厦", "城星商务中心"), names(home));
    }

    @Test
    public void aFailedLoadMoreEndsItsSpinnerAndTheNextPullAsksForThatPageAgain() {
        // 12 floors: page one holds 10, page two holds 2.
        addParkFloors(12);
        HouseResouceFragment home = openHome();
        waitUntil(() -> names(home).size() == 10);

        // Requests go to local port 1, where the load-more call fails; clearing
        // ApiManager.instance lets the changed baseUrl take effect.
        AppConstants.baseUrl = "http://127.0.0.1:1/";
        ApiManager.instance = null;
        home.smartRefresh.autoLoadMore();
        // frames() runs inside the condition so posted UI work happens while waiting; state None
        // means the failed load-more has ended its spinner.
        waitUntil(() -> {
            frames();
            return home.smartRefresh.getState() == RefreshState.None;
        });

        // With the server address back, a second load-more must bring the list to 12, showing the
        // failed page is asked for again rather than skipped.
        AppConstants.baseUrl = server.baseUrl();
        ApiManager.instance = null;
        home.smartRefresh.autoLoadMore();
        waitUntil(() -> {
            frames();
            return names(home).size() == 12;
        });
    }
}
