/*
 * Exercises the customer-detail screen opened for a customer id. It covers the header fields, the
 * list of housings collected for that customer, the buttons that start matching, viewing, signing
 * and calling, and reloading of the collection list. open logs in, starts the activity with the id
 * extra and waits for the customer to load. Collections are put straight into server.store by
 * collect. The reload test then checks that both a stop/restart of the activity and an EventBus
 * "collectionSuccess" post bring back the first page. The last test edits the customer through
 * EditDemandActivity and checks the stored row and the header after returning.
 */
package ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static ui.activity.EditDemandActivityTest.pickSite;
import static ui.activity.EditDemandActivityTest.values;
import static ui.fragment.PassengerSourceFragmentTest.loadMore;
import static ui.fragment.PassengerSourceFragmentTest.row;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.fy.fyzf.ServerTestBase;
import com.fy.fyzf.bean.HousesListBean;
import com.fy.fyzf.bean.PassengerDetailBean;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class MyPassengerSourceActivityTest extends ServerTestBase {

    /**
     * Returns the controller rather than the activity, so tests can drive the lifecycle later;
     * passengerDetail is filled asynchronously, so the wait guarantees the header is loaded.
     */
    private ActivityController<MyPassengerSourceActivity> open(int customerId) {
        login("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyPassengerSourceActivity.class).putExtra("id", customerId);
        ActivityController<MyPassengerSourceActivity> controller = Robolectric.buildActivity(MyPassengerSourceActivity.class, intent).setup();
        waitUntil(() -> controller.get().passengerDetail != null);
        return controller;
    }

    /**
     * Joins the five header texts with '|' so one assertion compares them, e.g.
     * "王先生|13911110001|20000元|120平米|上城区".
     */
    private static String header(MyPassengerSourceActivity detail) {
        return detail.tvName.getText() + "|" + detail.tvTel.getText() + "|" + detail.tvPrice.getText() + "|"
                + detail.tvArea.getText() + "|" + detail.tvLocation.getText();
    }

    /** The started screen's class and the named int extra. */
    private static String next(MyPassengerSourceActivity detail, View button, String extra) {
        // getNextStartedActivity removes the intent it returns, so each call reports only the
        // screen its own click started; a missing extra shows as ":0".
        click(button);
        Intent intent = shadowOf(detail).getNextStartedActivity();
        return intent.getComponent().getShortClassName() + ":" + intent.getIntExtra(extra, 0);
    }

    @Test
    public void theCustomerAndTheHousingsCollectedForThemAreShownWithTheirButtons() {
        MyPassengerSourceActivity detail = open(1).get();
        assertEquals("王先生|13911110001|20000元|120平米|上城区", header(detail));
        // Customer 1 starts with two collected housings, shown as 0802 then 2001.
        waitUntil(() -> detail.adapter.getData().size() == 2);
        List<String> rows = new ArrayList<>();
        for (HousesListBean.ListBean h : detail.adapter.getData()) {
            rows.add(h.getHousingNo());
        }
        assertEquals(List.of("0802", "2001"), rows);
        assertEquals("钱江新城 0802|120m² | 钱江国际大厦|市民中心地铁附近|4.5元/m²/天|微信|朋友圈|", texts(row(detail.recycleView, 0)));

        // The expected strings keep the full class name, e.g.
        // "ui.activity.MatchHousingActivity:1", with the customer id carried under "id" or
        // "customersId" depending on the screen.
        assertEquals("ui.activity.MatchHousingActivity:1", next(detail, detail.tvMatch, "id"));
        assertEquals("ui.activity.WithGlassesHousingActivity:1", next(detail, detail.tvDaikan, "customersId"));
        assertEquals("ui.activity.SignContractActivity:1", next(detail, detail.tvSign, "customersId"));
        // The permission is granted before the tap so the call button can start the dial intent,
        // whose data is tel: plus the customer's number.
        shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(detail.ivCall);
        assertEquals("tel:13911110001", shadowOf(detail).getNextStartedActivity().getDataString());
        // Row 0 is housing 0802, which the detail screen opens with housingid 2.
        row(detail.recycleView, 0).performClick();
        Intent house = shadowOf(detail).getNextStartedActivity();
        assertEquals(HouseDetailActivity.class.getName(), house.getComponent().getClassName());
        assertEquals(2, house.getIntExtra("housingid", 0));
    }

    /**
     * Adds a collection of the given housing for user 1 and customer 1; the store assigns
     * collectionId.
     */
    private void collect(int housingId) {
        JsonObject c = new JsonObject();
        c.addProperty("userId", 1);
        c.addProperty("customerId", 1);
        c.addProperty("housingId", housingId);
        server.store.insert("collections", "collectionId", c);
    }

    /**
     * True only when exactly one full page of ten rows is shown with the given housing on top,
     * which is how the tests detect a reload back to the first page.
     */
    private static boolean firstOfTen(MyPassengerSourceActivity detail, int housingId) {
        return detail.adapter.getData().size() == 10 && detail.adapter.getData().get(0).getHousingId() == housingId;
    }

    @Test
    public void aReturnOrACollectionChangeReloadsTheFirstPageAfterMorePagesWereLoaded() throws Exception {
        // With the two housings customer 1 already has, these ten make twelve collections: a first
        // page of ten with housing 12 on top, and two more on the next page.
        for (int id : new int[]{1, 3, 4, 6, 7, 8, 9, 10, 11, 12}) {
            collect(id);
        }
        ActivityController<MyPassengerSourceActivity> controller = open(1);
        MyPassengerSourceActivity detail = controller.get();
        waitUntil(() -> firstOfTen(detail, 12));
        loadMore(detail.smartRefresh);
        waitUntil(() -> detail.adapter.getData().size() == 12);

        // Removing housing 12 leaves eleven; a stop/restart cycle must reload so the first page
        // shows ten rows with housing 11 on top.
        server.store.table("collections").remove(server.store.find("collections", "housingId", 12));
        controller.pause().stop().restart().start().resume();
        waitUntil(() -> firstOfTen(detail, 11));

        // Loading more now adds the one row left, giving eleven, so the next reload is visible as
        // a drop back to ten.
        loadMore(detail.smartRefresh);
        waitUntil(() -> detail.adapter.getData().size() == 11);
        collect(13);
        // No lifecycle change happens here, so only the posted event can cause the reload that
        // puts housing 13 on top.
        EventBus.getDefault().post("collectionSuccess");
        waitUntil(() -> firstOfTen(detail, 13));
    }

    @Test
    public void anEditedCustomerIsSavedAndShownOnReturn() {
        ActivityController<MyPassengerSourceActivity> controller = open(1);
        MyPassengerSourceActivity detail = controller.get();
        click(detail.editDemand);
        // The intent the detail screen started is replayed into a built EditDemandActivity, so the
        // form receives the same extras.
        Intent intent = shadowOf(detail).getNextStartedActivity();
        EditDemandActivity form = Robolectric.buildActivity(EditDemandActivity.class, intent).setup().get();
        // The form is prefilled from the customer: name, phone, deal type, status, property type,
        // source, grade, district, area and budget, joined with '|'.
        assertEquals("王先生|13911110001|求租|有效|写字楼|公司客户|A|上城区|120|20000", form.etClientName.getText() + "|"
                + form.etPhone.getText() + "|" + form.etDealType.getText() + "|" + form.tvStatus.getText() + "|"
                + form.etType.getText() + "|" + form.etSource.getText() + "|" + form.tvGradle.getText() + "|"
                + form.tvDistirct.getText() + "|" + form.etArea.getText() + "|" + form.etBudget.getText());

        form.etClientName.setText("王总");
        form.etArea.setText("200");
        form.etBudget.setText("35000");
        pickSite(form, 1);
        click(form.tvOk);
        waitUntil(form::isFinishing);
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());
        // values joins the named fields, each followed by '|'; the districtId 160102 here results
        // from the site picked above.
        assertEquals("王总|13911110001|200|35000|160102|0|2|", values(server.store.find("customers", "customerId", 1),
                "customerName", "customerMobile", "customerArea", "customerRange", "districtId", "customerStatus", "customerType"));

        // A stop/restart cycle makes the detail screen reload the customer, so the header shows
        // the new name, budget and area while the district text stays 上城区.
        controller.pause().stop().restart().start().resume();
        waitUntil(() -> header(detail).equals("王总|13911110001|35000元|200平米|上城区"));
        PassengerDetailBean shown = detail.passengerDetail;
        assertEquals(1, shown.getCustomerId());
    }
}
