/*
 * Tests publishing a customer demand. fill drives the form's wheel pickers with synthetic touch
 * gestures, picks an area by two taps in the area popup (a parent area, then one of its children),
 * and types the text fields. A valid form is saved as a release row with from-to range strings,
 * earns points and posts "issueSuccess", which the test collects by registering itself on
 * EventBus. An invalid phone, area range or budget range is refused with a toast and no row is
 * written.
 */
package ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ui.fragment.HouseResouceFragmentTest.clickRow;
import static ui.fragment.HouseResouceFragmentTest.popup;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.fy.fyzf.R;
import com.fy.fyzf.ServerTestBase;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class IssueDemandActivityTest extends ServerTestBase {

    /**
     * Receives every String posted on EventBus while this test is registered.
     */
    private final List<String> events = new ArrayList<>();

    @Subscribe
    public void onEvent(String event) {
        events.add(event);
    }

    /** Opens the row's picker, turns the wheel down by index items and confirms. */
    private static void pick(View row, int index) {
        click(row);
        View picker = popup();
        View wheel = picker.findViewById(R.id.loopView);
        // Assumes each wheel item is 32dp tall. At density 1.0, index 4 drags 128 px upward,
        // turning the wheel four items on.
        float step = wheel.getResources().getDisplayMetrics().density * 32 * index;
        long t = SystemClock.uptimeMillis();
        // Down, move and up share start time t. The finger starts at y 200 and ends step pixels
        // higher, with no further looper idling before the confirm tap.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 200, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 200 - step, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 200 - step, 0));
        click(picker.findViewById(R.id.tv_sure));
    }

    private IssueDemandActivity fill(String tel, String areaFrom, String budgetTo) {
        login("13800000001");
        IssueDemandActivity form = Robolectric.buildActivity(IssueDemandActivity.class).setup().get();
        pick(form.rlType, 4);
        pick(form.rlFitment, 1);
        pick(form.rlScheme, 2);
        click(form.rlArea);
        View areas = popup();
        // The popup first shows 4 top-level areas. Tapping row 2 swaps in its child list, which
        // the second wait detects by the name at index 1, and tapping row 1 picks that child.
        waitUntil(() -> form.areaAdapter.getData().size() == 4);
        clickRow(areas.findViewById(R.id.recycleView), 2);
        waitUntil(() -> form.areaAdapter.getData().size() == 4 && "文三路".equals(form.areaAdapter.getData().get(1).getName()));
        clickRow(areas.findViewById(R.id.recycleView), 1);
        // Waits for form.page to reach 4 after the child pick, before the text fields are typed.
        waitUntil(() -> form.page == 4);
        form.etName.setText("钱先生");
        form.etTel.setText(tel);
        form.etAreaStart.setText(areaFrom);
        form.etAreaEnd.setText("200");
        form.etBuggetStart.setText("3");
        form.etBuggetEnd.setText(budgetTo);
        form.etRemark.setText("独立前台");
        return form;
    }

    @Test
    public void issuingSavesTheDemandWithItsRangesAndEarnsPoints() {
        // Registering before the form is built means no event is missed. The test unregisters
        // after the form finishes.
        EventBus.getDefault().register(this);
        IssueDemandActivity form = fill("13912345678", "100", "5");
        assertEquals("公寓|精装修|30%|文三路", form.tvHousingType.getText() + "|" + form.tvFitment.getText() + "|"
                + form.tvSchene.getText() + "|" + form.tvHousingArea.getText());

        click(form.tvOk);
        waitUntil(form::isFinishing);
        EventBus.getDefault().unregister(this);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("issueSuccess"), events);
        // The store is seeded with 4 releases, so the new one gets id 5. Area and budget are
        // stored as from-to strings, e.g. 100-200 and 3-5.
        JsonObject saved = server.store.find("releases", "releaseId", 5);
        assertEquals("1|钱先生|13912345678|160201|5|2|3|100-200|3-5|独立前台", String.join("|", List.of(
                saved.get("userId").getAsString(), saved.get("customerName").getAsString(), saved.get("customerMobile").getAsString(),
                saved.get("areaId").getAsString(), saved.get("releaseType").getAsString(), saved.get("renovationType").getAsString(),
                saved.get("cooperationProgram").getAsString(), saved.get("releaseArea").getAsString(),
                saved.get("releaseBudget").getAsString(), saved.get("otherNeeds").getAsString())));
        JsonObject user = server.store.find("users", "userId", 1);
        // Publishing adds 5 points to user 1 (500 to 505) and writes exactly one type 7 record.
        assertEquals(505, user.get("integral").getAsInt());
        List<JsonObject> records = server.store.rows("integralRecords", o -> o.get("type").getAsInt() == 7);
        assertEquals(1, records.size());
    }

    @Test
    public void aWrongMobileOrRangeIsRefusedBeforeSending() {
        // Each wrong value is corrected in turn so the next check is reached: a 7-digit mobile,
        // area 300 over 200, budget 3 over 2, then a "." that is not a number.
        IssueDemandActivity form = fill("1234567", "100", "5");
        click(form.tvOk);
        assertEquals("手机号不合法", ShadowToast.getTextOfLatestToast());

        form.etTel.setText("13912345678");
        form.etAreaStart.setText("300");
        click(form.tvOk);
        assertEquals("面积区间不正确", ShadowToast.getTextOfLatestToast());

        form.etAreaStart.setText("200");
        form.etBuggetEnd.setText("2");
        click(form.tvOk);
        assertEquals("预算价格区间不正确", ShadowToast.getTextOfLatestToast());

        form.etBuggetEnd.setText(".");
        click(form.tvOk);
        assertEquals("请输入正确的面积和预算", ShadowToast.getTextOfLatestToast());
        frames();
        assertTrue(!form.isFinishing());
        // The releases table still has its 4 seeded rows, so nothing was sent.
        assertEquals(4, server.store.table("releases").size());
    }
}
