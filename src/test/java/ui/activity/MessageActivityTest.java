/*
 * Tests the message list. It pages newest first and is driven by pull gestures on
 * SmartRefreshLayout. Opening a row's detail marks that message read, dragging a row's unread dot
 * marks only that message read, and the delete button removes one row. row forces a measure and
 * layout so adapter positions have bound views, and drag synthesizes a finger gesture while idling
 * the main looper. Server state is checked through message(), which reads the live rows in
 * server.store.
 */
package ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fy.fyzf.R;
import com.fy.fyzf.bean.MessageListBean;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.List;


public class MessageActivityTest extends ProfileTestBase {

    private MessageActivity openMessages() {
        login("13800000001");
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        // Waits for the first page to arrive.
        waitUntil(() -> data(activity).size() > 0);
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static List<MessageListBean.ListBean> data(MessageActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recycleView);
        // Returns the adapter's live data list, so each call sees the current contents.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<MessageListBean.ListBean, ?>) list.getAdapter()).getData();
    }

    private static View row(MessageActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recycleView);
        // Measuring and laying out at 480x2000 binds the rows the test reads. Otherwise
        // findViewHolderForAdapterPosition could return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger drag down (dy > 0) or up over the middle of the view, step by step. */
    private static void drag(View view, int dy) {
        long t = android.os.SystemClock.uptimeMillis();
        // Starts at the centre and moves in ten steps 16 ms apart, idling the looper each step so
        // the refresh layout follows as for a real finger. For example, dy -300 moves 30 px per
        // step.
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 16 * i, android.view.MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 200, android.view.MotionEvent.ACTION_UP, x, y + dy, 0));
        // The 1 s idle lets the release animation run and the load-more or refresh fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private JsonObject message(int msgId) {
        return server.store.find("messages", "msgId", msgId);
    }

    @Test
    public void listPagesNewestFirstAndARowOpensItsDetailWhichMarksItRead() {
        // Nine new messages dated after the 3 seeds make 12 in total. The first page shows 10,
        // newest first.
        for (int i = 1; i <= 9; i++) {
            JsonObject m = new JsonObject();
            m.addProperty("userId", 1);
            m.addProperty("msgTitle", "通知" + i);
            m.addProperty("msgContent", "内容" + i);
            m.addProperty("createTime", "2024-06-0" + i + " 08:00:00");
            m.addProperty("msgStart", 1);
            server.store.insert("messages", "msgId", m);
        }
        MessageActivity activity = openMessages();
        SmartRefreshLayout refresh = activity.findViewById(R.id.smartRefresh);

        assertEquals(10, data(activity).size());
        assertEquals("通知9", data(activity).get(0).getMsgTitle());
        assertEquals("需求有新推荐", data(activity).get(9).getMsgTitle());
        ((RecyclerView) activity.findViewById(R.id.recycleView)).scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Scrolling to the bottom first, then dragging up, pulls the load-more footer. That yields
        // 12 rows with the oldest seed last.
        drag(refresh, -300);
        waitUntil(() -> data(activity).size() == 12);
        // The 2 s idle lets the footer finish closing before the list is read and scrolled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("欢迎使用", data(activity).get(11).getMsgTitle());
        ((RecyclerView) activity.findViewById(R.id.recycleView)).scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Dragging down at the top refreshes, resetting the list to the first 10.
        drag(refresh, 300);
        waitUntil(() -> data(activity).size() == 10);

        // Row 9 is seeded message 3. Opening its detail must set msgStart to 1 on the server while
        // message 2 stays 0.
        row(activity, 9).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), next.getComponent().getClassName());
        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class, next).setup().get();
        assertEquals("需求有新推荐", detail.tvTitle.getText().toString());
        assertEquals("您发布的需求收到一条房源推荐。", detail.tvDetail.getText().toString());
        assertEquals("2024-05-08 14:15:00", detail.tvTime.getText().toString());
        waitUntil(() -> message(3).get("msgStart").getAsInt() == 1);
        assertEquals(0, message(2).get("msgStart").getAsInt());
    }

    @Test
    public void draggingTheDotReadsOneAndSwipeDeleteRemovesOne() {
        MessageActivity activity = openMessages();
        assertEquals(3, data(activity).size());

        // Without added messages the rows are the 3 seeds, and row 1 is message 2, which is
        // unread, so its dot shows. dragAway on the dot marks only that message read.
        View dot = row(activity, 1).findViewById(R.id.tv_read);
        assertEquals(View.VISIBLE, dot.getVisibility());
        dragAway(dot);
        waitUntil(() -> message(2).get("msgStart").getAsInt() == 1);
        assertEquals(0, message(3).get("msgStart").getAsInt());

        // The row leaves the adapter at once, since the assert has no wait. The server then marks
        // message 3 deleted, leaving 2 messages for the user.
        row(activity, 0).findViewById(R.id.tv_delete).performClick();
        assertEquals(2, data(activity).size());
        assertEquals("积分到账", data(activity).get(0).getMsgTitle());
        waitUntil(() -> message(3).get("deleted").getAsBoolean());
        assertFalse(message(2).get("deleted").getAsBoolean());
        assertTrue(server.store.rows("messages", m -> m.get("userId").getAsInt() == 1 && !m.get("deleted").getAsBoolean()).size() == 2);
    }
}
