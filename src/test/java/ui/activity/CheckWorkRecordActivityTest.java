/*
 * Drives the attendance-record screen against the test server. Five extra April check-ins are
 * stored first, and the screen's first page of ten day cards is laid out and read. A load-more
 * then brings the eleventh day, and a new day's check-in followed by a pull to refresh puts that
 * day on top. Cards are read through the helper below, which maps a hidden row to null.
 */
package ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fy.fyzf.R;
import com.fy.fyzf.ServerTestBase;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class CheckWorkRecordActivityTest extends ServerTestBase {

    /**
     * Returns null when the view or any of its parents is not shown, so an assertEquals against
     * null checks that the card hides that row rather than showing it empty.
     */
    private static String text(View card, int id) {
        View v = card.findViewById(id);
        return v.isShown() ? ((TextView) v).getText().toString() : null;
    }

    @Test
    public void oneCardPerDayWithItsPunchTimesPaged() {
        login("13800000001");
        // five more days in April, each with one check-in: 11 days in all
        for (int day = 22; day <= 26; day++) {
            JsonObject punch = new JsonObject();
            punch.addProperty("userId", 1);
            punch.addProperty("workType", 4);
            punch.addProperty("week", "星期一");
            punch.addProperty("createTime", "2024-04-" + day + " 09:00:00");
            // The end time is stored a minute before the check-in time; the Sunday case below
            // shows that the card's start-of-work row prints endTime, not createTime.
            punch.addProperty("endTime", "2024-04-" + day + " 08:59:00");
            server.store.table("punches").add(punch);
        }

        CheckWorkRecordActivity activity = Robolectric.buildActivity(CheckWorkRecordActivity.class).setup().get();
        // The first page holds ten days, so with eleven days stored the oldest, 2024-04-22, waits
        // for the next page.
        waitUntil(() -> activity.recordAdapter.getData().size() == 10);
        RecyclerView list = activity.recycleView;
        // Measuring and laying out by hand gives the list a size so it binds child views; 4000
        // pixels is tall enough for the two cards read below.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);

        View saturday = list.getChildAt(0);
        assertEquals("2024-05-11(星期六)", text(saturday, R.id.tv_date));
        assertEquals("张敏", text(saturday, R.id.tv_name));
        assertEquals("上班时间 2024-05-11 09:50:16", text(saturday, R.id.tv_to_work));
        assertEquals(null, text(saturday, R.id.tv_out_work));
        assertEquals("下班时间 2024-05-11 16:04:09", text(saturday, R.id.tv_off_work));
        View friday = list.getChildAt(1);
        assertEquals("2024-05-10(星期五)", text(friday, R.id.tv_date));
        assertEquals("上班时间 2024-05-10 08:55:44", text(friday, R.id.tv_to_work));
        assertEquals("外出时间 2024-05-10 10:20:00", text(friday, R.id.tv_out_work));
        assertEquals("下班时间 2024-05-10 17:30:52", text(friday, R.id.tv_off_work));
        // Index 9 is the tenth and last card of the first page; days run newest first, from
        // 2024-05-11 down to 2024-04-23.
        assertEquals("2024-04-23", activity.recordAdapter.getData().get(9).getDayTime());

        activity.smartRefresh.autoLoadMore();
        // Idling the main looper lets it run what autoLoadMore posted before the wait on the data
        // starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil(() -> activity.recordAdapter.getData().size() == 11);
        assertEquals("2024-04-22", activity.recordAdapter.getData().get(10).getDayTime());
        assertEquals(1, activity.recordAdapter.getData().get(10).getDayCheckDetailsVos().size());

        // a check-in on a new day, then a pull to refresh: each card now shows the day below it
        JsonObject sunday = new JsonObject();
        sunday.addProperty("userId", 1);
        sunday.addProperty("workType", 4);
        sunday.addProperty("week", "星期日");
        sunday.addProperty("createTime", "2024-05-12 09:00:00");
        sunday.addProperty("endTime", "2024-05-12 09:05:00");
        server.store.table("punches").add(sunday);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.smartRefresh.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil(() -> activity.recordAdapter.getData().size() == 10);
        // The list is laid out again so its children are rebound to the reloaded data before they
        // are read.
        list.layout(0, 0, 480, 4000);
        assertEquals("2024-05-12(星期日)", text(list.getChildAt(0), R.id.tv_date));
        assertEquals("上班时间 2024-05-12 09:05:00", text(list.getChildAt(0), R.id.tv_to_work));
        assertEquals(null, text(list.getChildAt(0), R.id.tv_off_work));
        assertEquals(null, text(list.getChildAt(1), R.id.tv_out_work));
    }
}
