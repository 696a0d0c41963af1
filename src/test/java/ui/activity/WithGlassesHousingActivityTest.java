/*
 * Drives one customer's viewings list against the test server, checked through the list's joined
 * texts. Each housing shows as a 房源编号 row, then a blank row for a new note, then its saved notes.
 * New housings come from HousingCollectActivity, whose result (code 10002) is handed back to the
 * list screen by hand. Saving a note stores a follow record and adds a row.
 */
package ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static ui.activity.EditDemandActivityTest.values;
import static ui.activity.MatchHousingActivityTest.rows;
import static ui.fragment.PassengerSourceFragmentTest.row;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.fy.fyzf.R;
import com.fy.fyzf.ServerTestBase;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@Config(qualifiers = "w480dp-h800dp")
public class WithGlassesHousingActivityTest extends ServerTestBase {

    /** Types a note into the list's row at position and taps its 保存. */
    private static void saveNote(WithGlassesHousingActivity viewings, int position, String note) {
        frames();
        // getChildAt indexes laid-out child views, not adapter positions, so position matches an
        // item only while the list starts at item 0 and that row is on screen.
        View row = viewings.listView.getChildAt(position);
        ((EditText) row.findViewById(R.id.et_note)).setText(note);
        row.findViewById(R.id.tv_save).performClick();
    }

    @Test
    public void collectedHousingsAreAddedAsViewingsAndANoteIsSaved() {
        login("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithGlassesHousingActivity.class).putExtra("customersId", 1);
        WithGlassesHousingActivity viewings = Robolectric.buildActivity(WithGlassesHousingActivity.class, intent).setup().get();
        waitUntil(() -> viewings.listView.getAdapter() != null);
        frames();
        // Customer 1 starts with housing 2001: its header row, its blank note row, then the saved
        // note 带看一次，客户考虑中.
        assertEquals("房源编号|2001| |添加备注|保存|带看一次，客户考虑中|添加备注|保存|", texts(viewings.listView));

        click(viewings.rightImage);
        Intent pickIntent = shadowOf(viewings).getNextStartedActivity();
        // The add button starts the picker with type 3 and the customer's id, and the picker
        // pre-checks 2001 because it is already a viewing.
        assertEquals("3|1", pickIntent.getIntExtra("type", 0) + "|" + pickIntent.getIntExtra("id", 0));
        HousingCollectActivity pick = Robolectric.buildActivity(HousingCollectActivity.class, pickIntent).setup().get();
        waitUntil(() -> rows(pick.recycleView).equals(List.of("0802*", "2001*")));
        assertEquals("false|true", pick.adapter.getData().get(0).isCheck() + "|" + pick.adapter.getData().get(1).isCheck());
        // Tapping row 0 checks 0802, and saving returns 10002. Robolectric does not pass results
        // between separately built activities, so the result is fed back with receiveResult.
        row(pick.recycleView, 0).performClick();
        click(pick.tvSave);
        assertEquals(10002, shadowOf(pick).getResultCode());
        shadowOf(viewings).receiveResult(pickIntent, 10002, shadowOf(pick).getResultIntent());
        waitUntil(() -> viewings.listView.getAdapter().getCount() == 5);
        // Only the newly checked housing becomes a viewing: takeLooks holds two rows, and the list
        // grows to 5 with 0802's header and blank rows.
        assertEquals(2, server.store.table("takeLooks").size());
        frames();
        assertEquals("房源编号|2001| |添加备注|保存|带看一次，客户考虑中|添加备注|保存|房源编号|0802| |添加备注|保存|", texts(viewings.listView));

        // Position 1 is 2001's blank note row, and a whitespace-only note is refused with a toast.
        saveNote(viewings, 1, " ");
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // Position 4 is 0802's blank row. The follow it stores carries housing id 2, follow type 2
        // and user 1, and the note then shows as a sixth row.
        saveNote(viewings, 4, "客户满意采光，约下周二复看");
        waitUntil(() -> viewings.listView.getAdapter().getCount() == 6);
        JsonArray follows = server.store.table("follows");
        assertEquals("2|2|客户满意采光，约下周二复看|1|", values(follows.get(follows.size() - 1).getAsJsonObject(),
                "housingId", "followType", "followRemark", "userId"));
        frames();
        assertEquals("房源编号|2001| |添加备注|保存|带看一次，客户考虑中|添加备注|保存|房源编号|0802| |添加备注|保存|客户满意采光，约下周二复看|添加备注|保存|",
                texts(viewings.listView));
    }

    @Test
    public void theNoDataViewGoesOnceAViewingIsAdded() {
        login("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithGlassesHousingActivity.class).putExtra("customersId", 2);
        WithGlassesHousingActivity viewings = Robolectric.buildActivity(WithGlassesHousingActivity.class, intent).setup().get();
        waitUntil(() -> viewings.listView.getAdapter() != null);
        // Customer 2 has no viewings, so only the empty view's text shows; once a row exists,
        // linear shows no text.
        assertEquals("暂无带看房源|", texts(viewings.linear));

        click(viewings.rightImage);
        // Skips the picker by handing back a result that holds housing id 2 alone against the
        // intent the add button started. That one housing yields two rows: its header and its
        // blank note row.
        Intent picked = new Intent().putIntegerArrayListExtra("data", new ArrayList<>(List.of(2)));
        shadowOf(viewings).receiveResult(shadowOf(viewings).getNextStartedActivity(), 10002, picked);
        waitUntil(() -> viewings.listView.getAdapter().getCount() == 2);
        assertEquals("", texts(viewings.linear));
    }
}
