/*
 * Drives the attendance screen against the test server using a planted location fix. open logs an
 * agent in, plants the fix, builds WorkCheckActivity and waits for the office position and
 * address. Tests then work its tabs: on-duty (workType 4), outing (3), and the off-duty page,
 * whose tasks and work log gate the off-duty punch (5). Store reads go through rows, filtered to
 * the logged-in user, so open must run first. The fix and the default time zone are set through
 * static calls that outlive a test, so @After puts both back.
 */
package ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.fy.fyzf.R;
import com.fy.fyzf.ServerTestBase;
import com.fy.fyzf.utils.DateUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import standin.Store;
import ui.fragment.OffWorkFragment;
import ui.fragment.WorkCheckFragment;

public class WorkCheckActivityTest extends ServerTestBase {

    /**
     * Captured when the test instance is built, before localHour can change it, so resetDevice
     * restores the real zone.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private ActivityController<WorkCheckActivity> controller;
    /**
     * The account row that login returns; its userId filters rows, and its integral is read after
     * punches.
     */
    private JsonObject user;

    @After
    public void resetDevice() {
        AMapLocationClient.setTestLocation(null);
        TimeZone.setDefault(zone);
    }

    /** With a fix near the office ready, logs the agent in, opens attendance and waits for the office position. */
    private WorkCheckActivity open(String account) {
        user = login(account);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(30.2401);
        fix.setLongitude(120.2105);
        fix.setProvince("浙江省");
        fix.setCity("杭州市");
        AMapLocationClient.setTestLocation(fix);
        controller = Robolectric.buildActivity(WorkCheckActivity.class).setup();
        WorkCheckActivity activity = controller.get();
        // the client reports every second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil(() -> activity.targetLocation != null && activity.address != null);
        return activity;
    }

    /**
     * Returns the first fragment of the given type. A WorkCheckFragment must also match workType,
     * so asking for 3 skips the on-duty page (4) and returns the outing one. For other types, such
     * as OffWorkFragment, workType is ignored.
     */
    private <T extends Fragment> T page(WorkCheckActivity activity, Class<T> type, int workType) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && (!(f instanceof WorkCheckFragment) || ((WorkCheckFragment) f).workType == workType)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    private List<JsonObject> rows(String table) {
        // Keeps only rows whose userId equals the logged-in user's, so rows for other seeded
        // accounts never count.
        return server.store.rows(table, o -> Store.str(user, "userId").equals(Store.str(o, "userId")));
    }

    private long signIns() {
        // Sign-in point records are the integralRecords rows of type 0; in these tests only the
        // day's first on-duty punch adds one.
        return rows("integralRecords").stream().filter(o -> o.get("type").getAsInt() == 0).count();
    }

    private static String today() {
        // The format takes the default zone when it is created, so after localHour the date is
        // read in the shifted zone.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** Makes the local time of day (in hours) this one, keeping today's date. */
    private static void localHour(int hour) {
        long now = System.currentTimeMillis();
        // UTC hour of day from epoch milliseconds. At 03:xx UTC with hour 12, the offset is (12 −
        // 3) × 3,600,000 = +9 h, so local time reads 12:xx with the minutes unchanged. At 22:xx
        // UTC with hour 20, the offset is −2 h.
        int utcHour = (int) (now / 3_600_000 % 24);
        TimeZone.setDefault(new SimpleTimeZone((hour - utcHour) * 3_600_000, "test"));
    }

    private static boolean shows(View v, String text) {
        // A match needs the exact text and isShown, which is false when the view or any ancestor
        // is hidden.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text) && v.isShown()) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static boolean dialogShows(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only the newest dialog is searched, so an older one still open behind it is not seen.
        return d != null && d.isShowing() && shows(d.getWindow().getDecorView(), text);
    }

    private static void idleFor(long millis) {
        // Counts real wall-clock time rather than advancing the looper's clock; callers use it to
        // put over two seconds of real time between taps.
        long end = System.currentTimeMillis() + millis;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    /** Today's rows the other screens add, as the counts of the day's tasks see them. */
    private void addedToday(String table, JsonObject row) {
        // Stamps this user's id and 10:00 today onto the passed object and appends it straight to
        // the store, so it counts as added today without another screen.
        row.addProperty("userId", user.get("userId").getAsInt());
        row.addProperty("createTime", today() + " 10:00:00");
        server.store.table(table).add(row);
    }

    /**
     * Adds a housing created today with one image by this user today; together with one follow it
     * brings the off-duty step count to (2/2).
     */
    private void housingWithImageToday() {
        JsonObject housing = new JsonObject();
        JsonArray images = new JsonArray();
        images.add(JsonParser.parseString("{\"housingImage\":\"\",\"userName\":\"" + Store.str(user, "userName")
                + "\",\"createTime\":\"" + today() + " 10:01:00\"}"));
        housing.add("housingImages", images);
        addedToday("housings", housing);
    }

    @Test
    public void checkInSendsThePunchWithTheFixAndTheFirstOfTheDayEarnsPoints() {
        WorkCheckActivity activity = open("13800000001");
        // The office position comes from the server, not the fix, which lies slightly north-east
        // of it.
        assertEquals(30.237624, activity.targetLocation.latitude, 1e-9);
        assertEquals(120.208227, activity.targetLocation.longitude, 1e-9);
        assertEquals("张敏", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        WorkCheckFragment onDuty = page(activity, WorkCheckFragment.class, 4);
        assertEquals("上班打卡", onDuty.tvSignin.getText().toString());
        assertEquals("浙江省杭州市", onDuty.tvLocation.getText().toString());

        onDuty.tvSignin.performClick();
        waitUntil(() -> dialogShows("打卡成功"));
        JsonObject punch = rows("punches").get(rows("punches").size() - 1);
        String week = DateUtils.getWeekOfDate(new Date());
        assertEquals(4, punch.get("workType").getAsInt());
        // createTime holds the scheduled start (10:00 on a Saturday, 09:00 otherwise), so it does
        // not depend on when the test runs; endTime is only checked to fall today.
        assertEquals(today() + (week.equals("星期六") ? " 10:00:00" : " 09:00:00"), Store.str(punch, "createTime"));
        assertTrue(Store.str(punch, "endTime").startsWith(today()));
        assertEquals(week, Store.str(punch, "week"));
        assertEquals("浙江省杭州市", Store.str(punch, "address"));
        assertEquals("30.2401", Store.str(punch, "latitude"));
        assertEquals("120.2105", Store.str(punch, "longitude"));
        assertEquals(1, signIns());
        // Against the 500 the outing test leaves unchanged, the day's first on-duty punch earns 2
        // points and one sign-in record.
        assertEquals(502, user.get("integral").getAsInt());

        // a second check-in the same day is kept but earns nothing
        idleFor(2100);
        onDuty.tvSignin.performClick();
        waitUntil(() -> rows("punches").stream().filter(p -> Store.str(p, "createTime").startsWith(today())).count() == 2);
        assertEquals(1, signIns());
        assertEquals(502, user.get("integral").getAsInt());

        // the record screen shows it as today's first card
        activity.findViewById(R.id.rl_record).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        CheckWorkRecordActivity records = Robolectric.buildActivity(CheckWorkRecordActivity.class, next).setup().get();
        waitUntil(() -> records.recordAdapter.getData().size() > 0);
        assertEquals(today(), records.recordAdapter.getData().get(0).getDayTime());
    }

    @Test
    public void outingPunchesForTheNextHourWithoutPoints() {
        WorkCheckActivity activity = open("13800000001");
        activity.tablayout.getTabAt(1).select();
        WorkCheckFragment outing = page(activity, WorkCheckFragment.class, 3);
        assertEquals("外出打卡", outing.tvSignin.getText().toString());

        outing.tvSignin.performClick();
        waitUntil(() -> dialogShows("打卡成功"));
        // closed with back before its timer runs out, the result stays closed and nothing crashes
        List<Throwable> crashes = new ArrayList<>();
        // Uncaught exceptions during the wait are collected rather than ending the run. The
        // previous handler goes back in finally so later tests keep it, and the empty list shows
        // nothing was thrown.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            ShadowDialog.getLatestDialog().onBackPressed();
            idleFor(1500);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        assertEquals(new ArrayList<Throwable>(), crashes);
        assertFalse(dialogShows("打卡成功"));
        JsonObject punch = rows("punches").get(rows("punches").size() - 1);
        assertEquals(3, punch.get("workType").getAsInt());
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long start = f.parse(Store.str(punch, "createTime"), new java.text.ParsePosition(0)).getTime();
        long end = f.parse(Store.str(punch, "endTime"), new java.text.ParsePosition(0)).getTime();
        // The outing punch spans exactly one hour: endTime − createTime = 3,600,000 ms.
        assertEquals(3_600_000, end - start);
        assertEquals("浙江省杭州市", Store.str(punch, "address"));
        assertEquals(0, signIns());
        assertEquals(500, user.get("integral").getAsInt());
    }

    @Test
    public void tasksDecideThePanelAndTheWorkLogLeadsToThePunch() {
        WorkCheckActivity activity = open("13800000001");
        activity.tablayout.getTabAt(2).select();
        OffWorkFragment off = page(activity, OffWorkFragment.class, 0);
        waitUntil(() -> off.tvStep.getText().length() > 0);
        // With nothing done today, no task is counted: the task panel shows instead of the punch
        // panel, and the work log entry (text1) cannot be tapped.
        assertEquals("(0/2)", off.tvStep.getText().toString());
        assertTrue(off.llMisson.isShown());
        assertFalse(off.llCheckWork.isShown());
        assertEquals("去完成", off.tvUploadImg.getText().toString());
        assertEquals("完成任务可获得5积分奖励", off.tvJifen1.getText().toString());
        assertFalse(off.text1.isClickable());

        // two tasks done elsewhere today: a housing with an image; one follow-up
        housingWithImageToday();
        addedToday("follows", new JsonObject());
        // Stopping and restarting the activity makes the page recount, which picks up the rows
        // added straight to the store.
        controller.pause().stop().restart().start().resume();
        waitUntil(() -> off.tvStep.getText().toString().equals("(2/2)"));
        assertEquals("已完成", off.tvUploadImg.getText().toString());
        assertEquals("已完成", off.tvUploadHousing.getText().toString());
        assertEquals("已完成任务获得10积分奖励", off.tvJifen2.getText().toString());
        assertEquals("去完成", off.tvIssue.getText().toString());
        // The demand task stays at 0 of 1 even though the step count reads (2/2), so it is not one
        // of the two counted tasks.
        assertEquals(0, off.progressXuqiu.getProgress());
        assertEquals(1, off.progressXuqiu.getMax());
        assertTrue(off.text1.isClickable());
        // The follow-up field is prefilled with today's single follow, which becomes the log's
        // followTotal.
        assertEquals("1", off.etHousingFllow.getText().toString());

        off.text1.performClick();
        assertTrue(off.llLog.isShown());
        off.etHousingCount.setText("3");
        off.etHousingTake.setText("2");
        // Submitting with 3 and 2 typed in stores those as prospectTotal and lookTotal, with
        // followTotal 1 from the prefilled field. The punch panel then replaces both the task
        // panel and the log.
        off.tvUpdate.performClick();
        waitUntil(() -> off.llCheckWork.isShown());
        JsonObject log = rows("workLogs").get(0);
        assertEquals(3, log.get("prospectTotal").getAsInt());
        assertEquals(1, log.get("followTotal").getAsInt());
        assertEquals(2, log.get("lookTotal").getAsInt());
        assertFalse(off.llMisson.isShown());
        assertFalse(off.llLog.isShown());
        assertEquals("浙江省杭州市", off.tvLocation.getText().toString());
    }

    @Test
    public void taskButtonsOpenAddHousingAndTheDemandFormOrTheProfile() {
        WorkCheckActivity activity = open("13800000001");
        OffWorkFragment off = page(activity, OffWorkFragment.class, 0);
        for (View button : new View[]{off.tvUploadImg, off.tvUploadHousing}) {
            button.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(AddHousingActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(1, next.getIntExtra("type", 0));
        }

        off.tvIssue.performClick();
        // peekNextStartedActivity waits without taking the intent, which the next line then takes
        // with getNextStartedActivity.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(IssueDemandActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // with the profile incomplete, the profile opens instead
        user.remove("userCard");
        off.tvIssue.performClick();
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(SelfInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("请先去完善个人个人资料", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void checkOutBeforeTheScheduledTimeAsksFirst() {
        // Set to noon before open, so the off-duty punch comes before its scheduled time.
        localHour(12);
        WorkCheckActivity activity = open("13800000001");
        // A housing with an image, a release and a work log today make the page show the punch
        // panel once loadData recounts.
        housingWithImageToday();
        addedToday("releases", new JsonObject());
        addedToday("workLogs", new JsonObject());
        activity.tablayout.getTabAt(2).select();
        OffWorkFragment off = page(activity, OffWorkFragment.class, 0);
        off.loadData();
        waitUntil(() -> off.llCheckWork.isShown());

        off.tvSignin.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialogShows("还没到下班时间，确认要打卡？"));
        // Until the dialog is confirmed, no punch for today is stored.
        assertTrue(rows("punches").stream().noneMatch(p -> Store.str(p, "createTime").startsWith(today())));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        waitUntil(() -> dialogShows("打卡成功"));
        JsonObject punch = rows("punches").get(rows("punches").size() - 1);
        assertEquals(5, punch.get("workType").getAsInt());
        String week = DateUtils.getWeekOfDate(new Date());
        // The off-duty createTime is the scheduled end: 16:00 on a Saturday, 17:30 otherwise.
        assertEquals(today() + (week.equals("星期六") ? " 16:00:00" : " 17:30:00"), Store.str(punch, "createTime"));
        assertEquals("浙江省杭州市", Store.str(punch, "address"));

        // after the scheduled time the punch goes straight out
        localHour(20);
        idleFor(2100);
        int before = rows("punches").size();
        off.tvSignin.performClick();
        waitUntil(() -> rows("punches").size() == before + 1);
        // The new punch is appended at index before; its endTime falls today, and no confirmation
        // dialog appeared.
        assertTrue(Store.str(rows("punches").get(before), "endTime").startsWith(today()));
        assertFalse(dialogShows("还没到下班时间，确认要打卡？"));
    }
}
