/*
 * Tests contract signing, stored as "performances" rows, in three steps. It covers the
 * fragment-based SignStepActivity, the chain AddSignActivityOne, AddSignTwoActivity and
 * AddSignThreeActivity, the detail screen for a finished contract, and the customer's and user's
 * contract lists. Helpers type into and read TextViews by id, pick dates in the DatePickerDialog,
 * answer the housing pick through AllHousingActivity, and fill each step with fixed values so
 * stored rows can be compared with values. Rows 1 to 3 exist beforehand, so the first new contract
 * gets id 4. An in-progress contract's id is kept under the "performanceId" preference and cleared
 * when signing finishes.
 */
package ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ui.activity.EditDemandActivityTest.values;
import static ui.fragment.PassengerSourceFragmentTest.loadMore;
import static ui.fragment.PassengerSourceFragmentTest.pick;
import static ui.fragment.PassengerSourceFragmentTest.popup;
import static ui.fragment.PassengerSourceFragmentTest.row;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fy.fyzf.R;
import com.fy.fyzf.ServerTestBase;
import com.fy.fyzf.bean.SignContractListBean;
import com.fy.fyzf.utils.SPUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ui.adapter.SignContractAdapter;
import ui.fragment.AllHousingFragment;
import ui.fragment.StepThreeFragment;
import ui.fragment.StepTwoFragment;

/**
 * Every test runs at 480 by 800 dp, so the row and view lookups by position see the same layout
 * each time.
 */
@Config(qualifiers = "w480dp-h800dp")
public class SignStepActivityTest extends ServerTestBase {

    /**
     * Works for EditText too, since it is a TextView.
     */
    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Picks June (day) 2024 in the date field's picker. */
    private static void date(View root, int id, int day) {
        click(root.findViewById(id));
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, so 5 is June; the screens then show and store the
        // date unpadded, e.g. "2024-6-1".
        dialog.updateDate(2024, 5, day);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Answers the housing pick the host started with the second housing of all housings (江南 0604). */
    private static void pickHousing(Activity host) {
        // The host must have started the pick for a result; this takes that request.
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        // The housing pick is started with type 2.
        assertEquals(2, intent.getIntExtra("type", 0));
        AllHousingActivity all = Robolectric.buildActivity(AllHousingActivity.class, intent).setup().get();
        AllHousingFragment list = (AllHousingFragment) all.getSupportFragmentManager().findFragmentById(R.id.framlayout);
        // Waits for at least two rows, since row 1 is the one picked.
        waitUntil(() -> list.housesAdapter.getData().size() > 1);
        row(list.recycleView, 1).performClick();
        click(list.tvSave);
        // Delivers AllHousingActivity's result back to the host, matched by the same request
        // intent, as onActivityResult would be called; the picked housing is stored as housingId
        // 19.
        shadowOf(host).receiveResult(intent, shadowOf(all).getResultCode(), shadowOf(all).getResultIntent());
    }

    /** Fills step one: date, the second customer, a housing, 写字楼, 简配, 收购, 150 m². */
    private static void fillOne(Activity host, View root) {
        date(root, R.id.tv_date, 1);
        // The current popup is captured first, so the wait can tell when the customer popup has
        // been newly shown; pick(1) then chooses its second entry, 李女士.
        View before = popup();
        click(root.findViewById(R.id.tv_number_passenger));
        waitUntil(() -> popup() != before);
        pick(1);
        click(root.findViewById(R.id.tv_search));
        // tv_search starts the housing pick that pickHousing answers.
        pickHousing(host);
        type(root, R.id.et_area, "150");
        // Second rows of the two lists are stored as propertyNature 2 and propertyDecoration 2;
        // rb2 is stored as clinchDealType 2.
        row(root.findViewById(R.id.recycleView1), 1).performClick();
        row(root.findViewById(R.id.recycleView2), 1).performClick();
        ((RadioButton) root.findViewById(R.id.rb2)).setChecked(true);
    }

    private static void fillTwo(View root) {
        // The four dates are June 2 to 5. They are stored as tradingSignDate 2024-6-2,
        // tradingPaymentDate 2024-6-3 and tradingEndTime 2024-6-5.
        date(root, R.id.tv_date, 2);
        date(root, R.id.tv_jiaofang_time, 3);
        date(root, R.id.tv_start_time, 4);
        date(root, R.id.tv_end_time, 5);
        type(root, R.id.tv_pay_type, "押一付三");
        type(root, R.id.tv_rent, "9000");
        type(root, R.id.et_owner_name, "吴先生");
        type(root, R.id.et_contacts, "吴太太");
        type(root, R.id.et_phone, "13922223333");
        // Row 1 of the owner-source list is stored as ownerSource "2".
        row(root.findViewById(R.id.recycleView), 1).performClick();
    }

    private static void fillThree(View root) {
        type(root, R.id.et_name, "李女士");
        type(root, R.id.et_contacts, "李助理");
        type(root, R.id.et_count, "2");
        type(root, R.id.et_phone, "13911110002");
        type(root, R.id.et_owner_comm, "9000");
        // June 6 is stored as commissionPayTime, and row 3 of recycleView2 as commissionPayType 4.
        date(root, R.id.tv_payment_time, 6);
        type(root, R.id.et_selef_performance, "7000");
        type(root, R.id.et_rebate, "500");
        row(root.findViewById(R.id.recycleView2), 3).performClick();
        // The first allocation row gets 张敏 with a 70 share.
        View user = row(root.findViewById(R.id.recycleView3), 0);
        type(user, R.id.et_assign_name, "张敏");
        type(user, R.id.et_assign_pct, "70");
    }

    /**
     * Returns the store's row itself, so a test can also change it, as the ownerSource seeding
     * does.
     */
    private JsonObject performance(int id) {
        return server.store.find("performances", "performanceId", id);
    }

    /** The list's rows: id, customer and housing number. */
    static String contracts(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (SignContractListBean.ListBean c : ((SignContractAdapter) list.getAdapter()).getData()) {
            out.append(c.getPerformanceId()).append(' ').append(c.getCustomerName()).append(' ').append(c.getHousingNo()).append('|');
        }
        return out.toString();
    }

    /** The contract's allocation rows: name|share each, ids counted from 1. */
    private static String users(JsonObject p) {
        StringBuilder out = new StringBuilder();
        JsonArray rows = p.getAsJsonArray("performanceUserDetailsVos");
        for (int i = 0; i < rows.size(); i++) {
            JsonObject u = rows.get(i).getAsJsonObject();
            // Allocation row ids must run 1, 2, 3 in order.
            assertEquals(i + 1, u.get("id").getAsInt());
            // A row with no share gives an empty part, e.g. "张敏|70,李强|".
            out.append(i == 0 ? "" : ",").append(u.get("assignName").getAsString()).append('|').append(u.get("assignPct").getAsString());
        }
        return out.toString();
    }

    private static String storedId() {
        // Returns "" when no contract is in progress.
        return SPUtils.getInstance(RuntimeEnvironment.getApplication()).getString("performanceId", "");
    }

    /**
     * Extras come as name/value pairs, each value parsed to an int, e.g. intent(X, "customersId",
     * "1") puts the int 1.
     */
    private static Intent intent(Class<?> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], Integer.parseInt(extras[i + 1]));
        }
        return intent;
    }

    private static Intent next(Activity from) {
        // The start may follow an asynchronous save, so this waits for it before taking it.
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** The screen the activity started next, with its ids and step. */
    private static String opened(Activity from) {
        // Missing extras read as 0, e.g. "ui.activity.SignStepActivity 2 1 2 2" is performanceId
        // 2, customersId 2's customer 1, step 2, type 2.
        Intent next = next(from);
        return next.getComponent().getShortClassName() + " " + next.getIntExtra("performanceId", 0) + " "
                + next.getIntExtra("customersId", 0) + " " + next.getIntExtra("step", 0) + " " + next.getIntExtra("type", 0);
    }

    @Test
    public void aNewContractIsSignedInThreeStepsUnderTheIdStepOneGot() {
        login("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignContractActivity.class).putExtra("customersId", 2);
        SignContractActivity list = Robolectric.buildActivity(SignContractActivity.class, intent).setup().get();
        // The plus button starts a new contract for this list's customer 2 with type 1.
        click(list.rightImage);
        Intent sign = shadowOf(list).getNextStartedActivity();
        assertEquals("2|1", sign.getIntExtra("customersId", 0) + "|" + sign.getIntExtra("type", 0));
        SignStepActivity steps = Robolectric.buildActivity(SignStepActivity.class, sign).setup().get();
        View one = steps.stepOneFragment.getView();
        fillOne(steps, one);
        assertEquals("2024-6-1|李女士-KY000002|江南-0604", text(one, R.id.tv_date) + "|" + text(one, R.id.tv_number_passenger) + "|" + text(one, R.id.tv_number_housing));
        click(one.findViewById(R.id.tv_ok));
        // stepTwoFragment is created only after step one has been saved.
        waitUntil(() -> steps.stepTwoFragment != null);
        // The new contract takes id 4, kept in preferences while signing is in progress.
        assertEquals("4", storedId());
        // After step one the row is at step 2, dated June 1, with customer 2 and housing 19.
        assertEquals("2|2024-6-1 00:00:00|2|19|2|2|2|150|", values(performance(4), "step", "closingDate", "customersId",
                "housingId", "propertyNature", "propertyDecoration", "clinchDealType", "propertyArea"));

        // back to step one and on again: the same contract
        click(steps.stepTwoFragment.tvLastStep);
        assertTrue(steps.stepOneFragment.isVisible());
        click(one.findViewById(R.id.tv_ok));
        waitUntil(() -> steps.stepTwoFragment.isVisible());
        // Going back and on again updates contract 4 instead of adding a fifth row.
        assertEquals(4, server.store.table("performances").size());

        // Waits until step two has loaded the contract, shown by owner source "1", before filling
        // it.
        waitUntil(() -> "1".equals(steps.stepTwoFragment.addSignTwo.getOwnerSource()));
        View two = steps.stepTwoFragment.getView();
        fillTwo(two);
        click(steps.stepTwoFragment.tvNext);
        waitUntil(() -> steps.stepThreeFragment != null);
        assertEquals("3|2024-6-2 00:00:00|2024-6-3 00:00:00|2024-6-5 00:00:00|9000|13922223333|2|", values(performance(4), "step",
                "tradingSignDate", "tradingPaymentDate", "tradingEndTime", "tradingVolRent", "ownerPhone", "ownerSource"));

        View three = steps.stepThreeFragment.getView();
        fillThree(three);
        steps.stepThreeFragment.etRemark.setText("月底入驻");
        // tv_add in the first allocation row adds a second row, named 李强 with no share.
        click(row(steps.stepThreeFragment.recycleView3, 0).findViewById(R.id.tv_add));
        type(row(steps.stepThreeFragment.recycleView3, 1), R.id.et_assign_name, "李强");
        click(steps.stepThreeFragment.tvNext);
        waitUntil(steps::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Finishing clears the in-progress id.
        assertEquals("", storedId());
        JsonObject saved = performance(4);
        assertEquals("4|李女士|2024-6-6 00:00:00|4|1|月底入驻|", values(saved, "step", "customerName", "commissionPayTime",
                "commissionPayType", "customerSource", "remark"));
        assertEquals("张敏|70,李强|", users(saved));
        // Contract 2 is left at step 2, so only contract 4 changed.
        assertEquals(2, performance(2).get("step").getAsInt());
        // the customer's list heard saveSuccess
        waitUntil(() -> contracts(list.recycleView).equals("4 李女士 0604|"));
    }

    @Test
    public void aCustomersContractsOpenAtTheirStepOrAsDetailAndAStoredOneResumes() {
        login("13800000001");
        SignContractActivity list = Robolectric.buildActivity(SignContractActivity.class, intent(SignContractActivity.class, "customersId", "1")).setup().get();
        // Customer 1 has contracts 2 and 1, newest id first, on housings 2001 and 0802.
        waitUntil(() -> contracts(list.recycleView).equals("2 王先生 2001|1 王先生 0802|"));
        row(list.recycleView, 0).performClick();
        // Contract 2 is at step 2, so it opens in the steps screen with type 2; contract 1 is at
        // step 4, so it opens as detail without a type.
        assertEquals("ui.activity.SignStepActivity 2 1 2 2", opened(list));
        row(list.recycleView, 1).performClick();
        assertEquals("ui.activity.SignContractDetailActivity 1 1 4 0", opened(list));

        SignStepActivity steps = Robolectric.buildActivity(SignStepActivity.class,
                intent(SignStepActivity.class, "performanceId", "2", "customersId", "1", "step", "2", "type", "2")).setup().get();
        // Opened at step 2, the screen shows step two directly; stepping back builds step one from
        // the stored contract.
        assertTrue(steps.stepTwoFragment.isVisible());
        click(steps.stepTwoFragment.tvLastStep);
        View one = steps.stepOneFragment.getView();
        waitUntil(() -> text(one, R.id.tv_number_housing).equals("2001"));
        // Loaded dates are shown as stored, "2024-05-12 00:00:00", unlike picked ones.
        assertEquals("2024-05-12 00:00:00|KY000001|480|1|2", text(one, R.id.tv_date) + "|" + text(one, R.id.tv_number_passenger) + "|"
                + text(one, R.id.et_area) + "|" + steps.stepOneFragment.natureAdapter.selectedPosition + "|" + steps.stepOneFragment.decorationAdapter.selectedPosition);

        // With id 2 stored, the new-contract button resumes contract 2: step two shows with
        // performanceId 2 and no step one fragment.
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).putString("performanceId", "2");
        click(list.rightImage);
        SignStepActivity resumed = Robolectric.buildActivity(SignStepActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        waitUntil(() -> resumed.stepTwoFragment != null);
        assertEquals("null|2", resumed.stepOneFragment + "|" + resumed.stepTwoFragment.performanceId);
    }

    @Test
    public void myContractsArePagedAndOpenAsACustomersDo() throws Exception {
        login("13800000001");
        // These ten rows take ids 4 to 13; with this user's contracts 1 and 2 the list holds
        // twelve, while contract 3 does not appear.
        for (int i = 0; i < 10; i++) {
            JsonObject p = new JsonObject();
            p.addProperty("creator", 1);
            p.addProperty("step", 3);
            p.addProperty("customersId", 3);
            p.addProperty("housingId", 1);
            server.store.insert("performances", "performanceId", p);
        }
        MySignContractActivity mine = Robolectric.buildActivity(MySignContractActivity.class).setup().get();
        assertEquals("我的签约", ((TextView) mine.findViewById(R.id.title)).getText().toString());
        waitUntil(() -> mine.adapter.getData().size() == 10);
        // Newest first: the first page starts with ids 13 and 12 on housing 0501.
        assertTrue(contracts(mine.recycleView).startsWith("13 赵总 0501|12 赵总 0501|"));
        loadMore(mine.smartRefresh);
        waitUntil(() -> mine.adapter.getData().size() == 12);
        assertTrue(contracts(mine.recycleView).endsWith("|4 赵总 0501|2 王先生 2001|1 王先生 0802|"));
        row(mine.recycleView, 0).performClick();
        // Contract 13 is at step 3 and opens without a customersId extra, which reads as 0.
        assertEquals("ui.activity.SignStepActivity 13 0 3 2", opened(mine));
        // Row 11 must be scrolled into view so its view exists to click.
        mine.recycleView.scrollToPosition(11);
        row(mine.recycleView, 11).performClick();
        assertEquals("ui.activity.SignContractDetailActivity 1 1 4 0", opened(mine));
    }

    @Test
    public void aFinishedContractShowsEveryStepAndSavesItsChanges() {
        login("13800000001");
        SignContractDetailActivity detail = Robolectric.buildActivity(SignContractDetailActivity.class,
                intent(SignContractDetailActivity.class, "performanceId", "1", "customersId", "1")).setup().get();
        // A filled name shows the contract has loaded.
        waitUntil(() -> detail.etName.getText().length() > 0);
        // Every step's fields are on one screen, so lookups go through the window's decor view.
        View root = detail.getWindow().getDecorView();
        StringBuilder shown = new StringBuilder();
        for (int id : new int[]{R.id.tv_date, R.id.tv_number_passenger, R.id.tv_number_housing, R.id.et_area, R.id.et_counselor,
                R.id.tv_sign_date, R.id.tv_pay_type, R.id.tv_jiaofang_time, R.id.tv_rent, R.id.tv_end_time, R.id.et_owner_name,
                R.id.et_phone_step2, R.id.et_name, R.id.et_count, R.id.et_owner_comm, R.id.tv_payment_time, R.id.et_selef_performance}) {
            shown.append(text(root, id)).append('|');
        }
        assertEquals("2024-05-08|KY000001|0802|120|张敏|2024-05-10|押二付六|2024-05-15|16200|2026-05-31|钱先生|13922220002|王先生|3|16200|2024-05-20|12000|",
                shown.toString());
        assertEquals("客户续租意向强|1|0|true|1", detail.etRemark.getText() + "|" + detail.propertyNatureAdapter.selectedPosition + "|"
                + detail.decorationAdapter.selectedPosition + "|" + detail.rb1.isChecked() + "|" + detail.sourceAdapter.selectedPosition);
        View user = row(detail.recycleView3, 0);
        // The allocation name is not editable here; turnover is rent times share, 16200 × 60% =
        // 9720.
        assertEquals("张敏|60|9720|false", text(user, R.id.et_assign_name) + "|" + text(user, R.id.et_assign_pct) + "|"
                + text(user, R.id.et_assign_turnover) + "|" + user.findViewById(R.id.et_assign_name).isEnabled());

        detail.tvRent.setText("17000");
        detail.etName.setText("王总");
        // Row 2 is stored as propertyNature 3, and the new sign date as 2024-6-9.
        row(detail.recycleView1, 2).performClick();
        date(root, R.id.tv_sign_date, 9);
        click(detail.tvNext);
        waitUntil(detail::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        JsonObject saved = performance(1);
        // The step stays at 4, and fields not edited keep their values.
        assertEquals("17000|王总|3|2024-6-9 00:00:00|押二付六|客户续租意向强|4|", values(saved, "tradingVolRent", "customerName",
                "propertyNature", "tradingSignDate", "tradingPayment", "remark", "step"));
        assertEquals("张敏|60", users(saved));
    }

    @Test
    public void theOlderChainSavesOneContractStepByStep() {
        login("13800000001");
        AddSignActivityOne one = Robolectric.buildActivity(AddSignActivityOne.class, intent(AddSignActivityOne.class, "customersId", "2", "type", "1")).setup().get();
        fillOne(one, one.getWindow().getDecorView());
        click(one.tvOk);
        // Each screen passes contract 4 on to the next one.
        Intent toTwo = next(one);
        assertEquals(4, toTwo.getIntExtra("performanceId", 0));
        AddSignTwoActivity two = Robolectric.buildActivity(AddSignTwoActivity.class, toTwo).setup().get();
        waitUntil(() -> "1".equals(two.addSign.getOwnerSource()));
        fillTwo(two.getWindow().getDecorView());
        click(two.tvNext);
        Intent toThree = next(two);
        assertEquals(4, toThree.getIntExtra("performanceId", 0));
        AddSignThreeActivity three = Robolectric.buildActivity(AddSignThreeActivity.class, toThree).setup().get();
        fillThree(three.getWindow().getDecorView());
        click(three.tvNext);
        waitUntil(three::isFinishing);
        // The chain ends with the contract at step 4; no row was added, so only 张敏's allocation is
        // stored.
        assertEquals("4|19|2|李女士|", values(performance(4), "step", "housingId", "ownerSource", "customerName"));
        assertEquals("张敏|70", users(performance(4)));
    }

    @Test
    public void theCustomerPickedIsTheOneSavedWhateverCustomerTheScreenOpenedFor() {
        login("13800000001");
        // 王先生's list starts the contract; 李女士 is picked, then a housing
        SignStepActivity steps = Robolectric.buildActivity(SignStepActivity.class, intent(SignStepActivity.class, "customersId", "1", "type", "1")).setup().get();
        fillOne(steps, steps.stepOneFragment.getView());
        click(steps.stepOneFragment.tvOk);
        waitUntil(() -> steps.stepTwoFragment != null);
        AddSignActivityOne one = Robolectric.buildActivity(AddSignActivityOne.class, intent(AddSignActivityOne.class, "customersId", "1", "type", "1")).setup().get();
        fillOne(one, one.getWindow().getDecorView());
        click(one.tvOk);
        next(one);
        // Both contracts, 4 from the steps screen and 5 from the chain, were opened for customer 1
        // but store the picked customer 2 and housing 19.
        assertEquals("2|19|2|19|", values(performance(4), "customersId", "housingId") + values(performance(5), "customersId", "housingId"));

        SignContractDetailActivity detail = Robolectric.buildActivity(SignContractDetailActivity.class,
                intent(SignContractDetailActivity.class, "performanceId", "1", "customersId", "1")).setup().get();
        waitUntil(() -> detail.etName.getText().length() > 0);
        View before = popup();
        click(detail.tvNumberPassenger);
        waitUntil(() -> popup() != before);
        pick(1);
        click(detail.tvSearch);
        pickHousing(detail);
        click(detail.tvNext);
        waitUntil(detail::isFinishing);
        // The detail screen also saves the customer and housing picked, not the one it was opened
        // for.
        assertEquals("2|19|", values(performance(1), "customersId", "housingId"));
    }

    @Test
    public void aStoredOwnerSourceIsShownAndKeptWhenTheContractIsSavedAgain() {
        login("13800000001");
        // Seeds ownerSource "3" straight into the stored row; each screen must show it as position
        // 2 and save "3" back.
        performance(1).addProperty("ownerSource", "3");
        AddSignTwoActivity two = Robolectric.buildActivity(AddSignTwoActivity.class, intent(AddSignTwoActivity.class, "performanceId", "1", "type", "2")).setup().get();
        waitUntil(() -> two.tvDate.getText().length() > 0);
        assertEquals(2, two.checkBoxAdapter.selectedPosition);
        click(two.tvNext);
        next(two);
        assertEquals("3|", values(performance(1), "ownerSource"));

        StepTwoFragment step = Robolectric.buildActivity(SignStepActivity.class,
                intent(SignStepActivity.class, "performanceId", "1", "step", "2", "type", "2")).setup().get().stepTwoFragment;
        waitUntil(() -> step.tvDate.getText().length() > 0);
        assertEquals(2, step.checkBoxAdapter.selectedPosition);
        click(step.tvNext);
        waitUntil(() -> ((SignStepActivity) step.getActivity()).stepThreeFragment != null);
        assertEquals("3|", values(performance(1), "ownerSource"));

        SignContractDetailActivity detail = Robolectric.buildActivity(SignContractDetailActivity.class,
                intent(SignContractDetailActivity.class, "performanceId", "1", "customersId", "1")).setup().get();
        waitUntil(() -> detail.etName.getText().length() > 0);
        assertEquals(2, detail.sourceAdapter.selectedPosition);
        click(detail.tvNext);
        waitUntil(detail::isFinishing);
        // The detail save also keeps customerSource 2.
        assertEquals("3|2|", values(performance(1), "ownerSource", "customerSource"));
    }

    @Test
    public void aSaveAfterMorePagesWereLoadedShowsTheFirstPageAgain() throws Exception {
        login("13800000001");
        // With customer 1's contracts 1 and 2, nine more make eleven on both lists, ids 1, 2 and 4
        // to 12, so a second page holds one row.
        for (int i = 0; i < 9; i++) {
            JsonObject p = new JsonObject();
            p.addProperty("creator", 1);
            p.addProperty("step", 3);
            p.addProperty("customersId", 1);
            p.addProperty("housingId", 1);
            server.store.insert("performances", "performanceId", p);
        }
        SignContractActivity list = Robolectric.buildActivity(SignContractActivity.class, intent(SignContractActivity.class, "customersId", "1")).setup().get();
        MySignContractActivity mine = Robolectric.buildActivity(MySignContractActivity.class).setup().get();
        RecyclerView[] lists = {list.recycleView, mine.recycleView};
        for (RecyclerView rows : lists) {
            waitUntil(() -> ((SignContractAdapter) rows.getAdapter()).getData().size() == 10);
        }
        loadMore(list.smartRefresh);
        loadMore(mine.smartRefresh);
        for (RecyclerView rows : lists) {
            waitUntil(() -> ((SignContractAdapter) rows.getAdapter()).getData().size() == 11);
        }
        SignContractDetailActivity detail = Robolectric.buildActivity(SignContractDetailActivity.class,
                intent(SignContractDetailActivity.class, "performanceId", "1", "customersId", "1")).setup().get();
        waitUntil(() -> detail.etName.getText().length() > 0);
        // Saving the detail must make both lists reload their first page: ten rows, with contract
        // 12 on top.
        click(detail.tvNext);
        for (RecyclerView rows : lists) {
            waitUntil(() -> ((SignContractAdapter) rows.getAdapter()).getData().size() != 11);
            assertTrue(contracts(rows).startsWith("12 王先生 0501|"));
            assertEquals(10, ((SignContractAdapter) rows.getAdapter()).getData().size());
        }
    }

    @Test
    public void theStepsCheckTheirFormsAndAnotherAgentsContractIsNotShown() {
        login("13800000001");
        SignStepActivity first = Robolectric.buildActivity(SignStepActivity.class, intent(SignStepActivity.class, "type", "1")).setup().get();
        // With no contract id there is nothing to load, so the steps screen reports no contract.
        waitUntil(() -> "暂无签约信息".equals(ShadowToast.getTextOfLatestToast()));
        View one = first.stepOneFragment.getView();
        click(one.findViewById(R.id.tv_ok));
        // Step one asks for the date first, then the customer.
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());
        date(one, R.id.tv_date, 1);
        click(one.findViewById(R.id.tv_ok));
        assertEquals("请选择客源", ShadowToast.getTextOfLatestToast());

        StepTwoFragment two = Robolectric.buildActivity(SignStepActivity.class,
                intent(SignStepActivity.class, "performanceId", "2", "step", "2", "type", "2")).setup().get().stepTwoFragment;
        waitUntil(() -> "1".equals(two.addSignTwo.getOwnerSource()));
        click(two.tvNext);
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());
        fillTwo(two.getView());
        // A ten-digit phone is refused after the date checks pass.
        two.etPhone.setText("1392222333");
        click(two.tvNext);
        assertEquals("电话号不正确", ShadowToast.getTextOfLatestToast());

        StepThreeFragment three = Robolectric.buildActivity(SignStepActivity.class,
                intent(SignStepActivity.class, "performanceId", "2", "step", "3", "type", "2")).setup().get().stepThreeFragment;
        waitUntil(() -> three.addSignThree.getCustomerName() != null);
        click(three.tvNext);
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        // The refused step three leaves contract 2 at step 2.
        assertEquals(2, performance(2).get("step").getAsInt());

        // Contract 3 is shown with the same no-contract toast when opened by this user.
        Robolectric.buildActivity(SignContractDetailActivity.class, intent(SignContractDetailActivity.class, "performanceId", "3")).setup();
        waitUntil(() -> "暂无签约信息".equals(ShadowToast.getTextOfLatestToast()));
    }
}
