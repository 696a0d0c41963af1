/*
 * Tests the list of housings matched to a customer. A list row shows a star when it is collected,
 * and tapping the star collects or uncollects through a confirm dialog; a footer row links to all
 * housings. rows, star and collected are package-visible static helpers, and row comes from
 * PassengerSourceFragmentTest. After each star the server's collections table is checked as well
 * as the list.
 */
package ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static ui.fragment.PassengerSourceFragmentTest.row;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fy.fyzf.R;
import com.fy.fyzf.ServerTestBase;
import com.fy.fyzf.bean.HousesListBean;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.Store;

import java.util.ArrayList;
import java.util.List;

public class MatchHousingActivityTest extends ServerTestBase {

    private MatchHousingActivity open(int customerId) {
        login("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchHousingActivity.class).putExtra("id", customerId);
        return Robolectric.buildActivity(MatchHousingActivity.class, intent).setup().get();
    }

    /** Each row's housing number, with a star when it is collected. */
    @SuppressWarnings("unchecked")
    static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (HousesListBean.ListBean h : ((BaseQuickAdapter<HousesListBean.ListBean, ?>) list.getAdapter()).getData()) {
            // A null collection means not collected, e.g. "0305" versus "0802*".
            rows.add(h.getHousingNo() + (h.getCollection() == null ? "" : "*"));
        }
        return rows;
    }

    /** Taps a row's star and answers the confirm dialog; returns the dialog's question. */
    static String star(RecyclerView list, int position) {
        row(list, position).findViewById(R.id.iv_star).performClick();
        // The latest dialog is the confirm prompt, whose question differs for collect and
        // uncollect. Tapping sure must dismiss it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        String question = ((TextView) dialog.findViewById(R.id.tv_detail)).getText().toString();
        dialog.findViewById(R.id.tv_sure).performClick();
        assertFalse(dialog.isShowing());
        return question;
    }

    /** The housing ids collected for the customer, in the server's store. */
    static List<Integer> collected(Store store, int customerId) {
        List<Integer> ids = new ArrayList<>();
        // Keeps table order, so a new collection appears last.
        for (JsonElement c : store.table("collections")) {
            if (c.getAsJsonObject().get("customerId").getAsInt() == customerId) {
                ids.add(c.getAsJsonObject().get("housingId").getAsInt());
            }
        }
        return ids;
    }

    private static String opened(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Flattens the started screen's short class name and its id and type extras into one
        // string for a single comparison.
        return next.getComponent().getShortClassName() + " id " + next.getIntExtra("id", 0) + " type " + next.getIntExtra("type", 0);
    }

    @Test
    public void aMatchIsCollectedThenUncollectedAndTheLastPageLinksToAllHousings() {
        MatchHousingActivity match = open(1);
        waitUntil(() -> rows(match.recycleView).equals(List.of("0305", "0802*")));

        assertEquals("是否收藏该房源？", star(match.recycleView, 0));
        waitUntil(() -> rows(match.recycleView).equals(List.of("0305*", "0802*")));
        // Collecting 0305 appends housing 7 after the seeded 5 and 2, and uncollecting removes
        // only it.
        assertEquals(List.of(5, 2, 7), collected(server.store, 1));
        assertEquals("是否取消收藏该房源？", star(match.recycleView, 0));
        waitUntil(() -> rows(match.recycleView).equals(List.of("0305", "0802*")));
        assertEquals(List.of(5, 2), collected(server.store, 1));

        // Position 2, after the two matches, is the footer row. Scrolling first makes sure it is
        // bound before row reads it.
        match.recycleView.scrollToPosition(2);
        row(match.recycleView, 2).findViewById(R.id.tv_look).performClick();
        assertEquals("ui.activity.AllHousingActivity id 1 type 1", opened(match));
    }

    @Test
    public void aCustomerWithoutMatchesIsSentToAllHousings() {
        MatchHousingActivity match = open(5);
        // Customer 5 has no matches, so the only row is the footer, and its link carries id 5.
        waitUntil(() -> match.recycleView.getAdapter().getItemCount() == 1);
        frames();
        TextView look = match.recycleView.getChildAt(0).findViewById(R.id.tv_look);
        assertEquals("去看看全部房源", look.getText().toString());
        look.performClick();
        assertEquals("ui.activity.AllHousingActivity id 5 type 1", opened(match));
    }
}
