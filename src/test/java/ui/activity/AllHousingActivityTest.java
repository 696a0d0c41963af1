package ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static ui.activity.MatchHousingActivityTest.collected;
import static ui.activity.MatchHousingActivityTest.rows;
import static ui.activity.MatchHousingActivityTest.star;
import static ui.fragment.PassengerSourceFragmentTest.loadMore;
import static ui.fragment.PassengerSourceFragmentTest.popup;
import static ui.fragment.PassengerSourceFragmentTest.row;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fy.fyzf.R;
import com.fy.fyzf.ServerTestBase;
import com.fy.fyzf.bean.HousesListBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import ui.fragment.AllHousingFragment;

@Config(qualifiers = "w480dp-h800dp")
public class AllHousingActivityTest extends ServerTestBase {

    private AllHousingActivity open(int customerId, int type) {
        login("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllHousingActivity.class)
                .putExtra("id", customerId).putExtra("type", type);
        return Robolectric.buildActivity(AllHousingActivity.class, intent).setup().get();
    }

    private static AllHousingFragment fragment(AllHousingActivity all) {
        return (AllHousingFragment) all.getSupportFragmentManager().findFragmentById(R.id.framlayout);
    }

    /** Answers the latest confirm dialog with 确定 and returns its question. */
    private static String confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        String question = ((TextView) dialog.findViewById(R.id.tv_detail)).getText().toString();
        dialog.findViewById(R.id.tv_sure).performClick();
        return question;
    }

    @Test
    public void allHousingsAreCollectedForTheCustomerHereAndOnTheirDetail() throws Exception {
        AllHousingFragment list = fragment(open(1, 1));
        RecyclerView rows = list.recycleView;
        waitUntil(() -> rows(rows).size() == 10);
        assertEquals(List.of("0802", "0604", "0301"), rows(rows).subList(0, 3));
        loadMore(list.smartRefresh);
        waitUntil(() -> rows(rows).size() == 20);
        assertEquals(List.of("0802*", "2001*"), List.of(rows(rows).get(18), rows(rows).get(15)));

        assertEquals("是否收藏该房源？", star(rows, 0));
        waitUntil(() -> rows(rows).get(0).equals("0802*"));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(5, 2, 20), collected(server.store, 1));

        row(rows, 0).performClick();
        Intent intent = shadowOf(list.getActivity()).getNextStartedActivity();
        assertEquals("1|1", intent.getStringExtra("collection") + "|" + intent.getIntExtra("customerId", 0));
        HouseDetailActivity detail = Robolectric.buildActivity(HouseDetailActivity.class, intent).setup().get();
        click(detail.tvSave);
        assertEquals("是否取消收藏该房源？", confirm());
        waitUntil(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(List.of(5, 2), collected(server.store, 1));
        waitUntil(() -> rows(rows).size() == 10 && rows(rows).get(0).equals("0802"));
        click(detail.tvSave);
        assertEquals("是否收藏该房源？", confirm());
        waitUntil(() -> collected(server.store, 1).equals(List.of(5, 2, 20)));
    }

    @Test
    public void theSearchBoxAndTheFiltersNarrowTheList() {
        AllHousingFragment list = fragment(open(1, 1));
        RecyclerView rows = list.recycleView;
        waitUntil(() -> rows(rows).size() == 10);

        list.etSearch.setText("数码");
        list.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> rows(rows).equals(List.of("1102", "0506", "0401")));
        click(list.tvCancel);
        waitUntil(() -> rows(rows).size() == 10);

        click(list.rlPrice);
        row(popup().findViewById(R.id.recycleView), 5).performClick();
        waitUntil(() -> rows(rows).equals(List.of("0301", "2001*")));
        click(list.rlMianji);
        row(popup().findViewById(R.id.recycleView), 1).performClick();
        waitUntil(() -> rows(rows).equals(List.of("0506", "0401", "0305", "0501")));

        click(list.rlMore);
        View more = popup();
        frames();
        ListView groups = more.findViewById(R.id.listview);
        ((ViewGroup) groups.getChildAt(0).findViewById(R.id.flowlayout)).getChildAt(0).performClick();
        more.findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> rows(rows).equals(List.of("0301", "1801", "0802*")));
    }

    @Test
    public void loadingMoreKeepsTheFilter() throws Exception {
        AllHousingFragment list = fragment(open(1, 1));
        RecyclerView rows = list.recycleView;
        waitUntil(() -> rows(rows).size() == 10);

        click(list.rlMore);
        View more = popup();
        frames();
        ListView groups = more.findViewById(R.id.listview);
        ((ViewGroup) groups.getChildAt(2).findViewById(R.id.flowlayout)).getChildAt(0).performClick();
        more.findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> rows(rows).size() == 10 && rows(rows).get(2).equals("0201"));
        loadMore(list.smartRefresh);
        waitUntil(() -> rows(rows).size() == 12);
        assertEquals(List.of("0802*", "0501"), rows(rows).subList(10, 12));
    }

    @Test
    public void theSubwayColumnFiltersByTheLinesFirstStation() {
        AllHousingFragment list = fragment(open(1, 1));
        RecyclerView rows = list.recycleView;
        waitUntil(() -> rows(rows).size() == 10);

        click(list.rlArea);
        View area = popup();
        waitUntil(() -> answered(list.presenter));
        row(area.findViewById(R.id.recycleView1), 1).performClick();
        waitUntil(() -> list.areaAdapter3.getData().size() == 4);
        area.findViewById(R.id.tv_suer).performClick();
        waitUntil(() -> rows(rows).equals(List.of("0802", "0604", "0301", "0201")));
    }

    @Test
    public void pickModesReturnTheChosenHousingOrTheCheckedOnes() {
        AllHousingActivity pickOne = open(0, 2);
        AllHousingFragment one = fragment(pickOne);
        waitUntil(() -> rows(one.recycleView).size() == 10);
        row(one.recycleView, 1).performClick();
        click(one.tvSave);
        assertEquals(10001, shadowOf(pickOne).getResultCode());
        HousesListBean.ListBean picked = (HousesListBean.ListBean) shadowOf(pickOne).getResultIntent().getSerializableExtra("data");
        assertEquals("江南|0604", picked.getAreaName() + "|" + picked.getHousingNo());

        AllHousingActivity pickMany = open(1, 3);
        AllHousingFragment many = fragment(pickMany);
        waitUntil(() -> rows(many.recycleView).size() == 10);
        row(many.recycleView, 0).performClick();
        row(many.recycleView, 1).performClick();
        click(many.tvSave);
        assertEquals(10002, shadowOf(pickMany).getResultCode());
        assertEquals(List.of(20, 19), shadowOf(pickMany).getResultIntent().getIntegerArrayListExtra("data"));
    }
}
