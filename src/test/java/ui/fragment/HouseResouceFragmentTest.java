package ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fy.fyzf.MainActivity;
import com.fy.fyzf.ServerTestBase;
import com.fy.fyzf.utils.SPUtils;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class HouseResouceFragmentTest extends ServerTestBase {

    /** Logs the first agent in and opens the main screen on its 房源 tab. */
    private HouseResouceFragment openHome() {
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).putString("author",
                server.store.login(server.store.find("users", "userId", 1)));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return (HouseResouceFragment) main.getSupportFragmentManager().getFragments().get(0);
    }

    /** The floor names the result list shows. */
    private static List<String> floorNames(HouseResouceFragment home) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        List<String> names = new ArrayList<>();
        for (int i = 0; i < home.recycleView.getChildCount(); i++) {
            TextView name = home.recycleView.getChildAt(i).findViewById(com.fy.fyzf.R.id.tv_name);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    static String texts(View v) {
        StringBuilder out = new StringBuilder();
        if (v instanceof TextView) {
            out.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** The listener a pull sets off (no header or footer is installed to pull). */
    static Object listener(SmartRefreshLayout layout, String field) throws Exception {
        Field f = SmartRefreshLayout.class.getDeclaredField(field);
        f.setAccessible(true);
        return f.get(layout);
    }

    @Test
    public void dashboardLoadsTogetherThenRefreshesAndLoadsMore() throws Exception {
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
        assertEquals(3, ((ViewPager) home.xbanner.getChildAt(0)).getAdapter().getCount());
        assertEquals("城星商务中心", home.nearFloorAdapter.getData().get(0).getFloorName());
        String first = texts(home.recycleView.getChildAt(0));
        assertTrue(first, first.contains("钱江国际大厦|80-650m² | 钱江新城|6套|市民中心地铁附近|3.2元/m²/天"));

        ((OnLoadMoreListener) listener(home.smartRefresh, "mLoadMoreListener")).onLoadMore(home.smartRefresh);
        waitUntil(() -> home.housesAdapter.getData().size() == 12);

        home.etSearch.setText("数码");
        home.etSearch.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> home.housesAdapter.getData().size() == 1);
        ((OnRefreshListener) listener(home.smartRefresh, "mRefreshListener")).onRefresh(home.smartRefresh);
        waitUntil(() -> home.housesAdapter.getData().size() == 10);
    }
}
