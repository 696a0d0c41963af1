/*
 * Fills in the add-customer form step by step, saving after each step to check that validation
 * reports the first missing or bad field in a fixed order. A complete entry is then saved, and the
 * stored customer row, its generated number and the points record it earns are checked. Picks go
 * through the shared popup helpers. The site list needs its own wait because it depends on the
 * chosen district.
 */
package ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ui.fragment.PassengerSourceFragmentTest.pick;
import static ui.fragment.PassengerSourceFragmentTest.popup;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fy.fyzf.R;
import com.fy.fyzf.ServerTestBase;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class EditDemandActivityTest extends ServerTestBase {

    /** Taps the site row and picks the place at index once the district's places have come. */
    static void pickSite(EditDemandActivity form, int index) {
        // The popup shown before the tap is kept so the wait can tell when the district's site
        // list has replaced it.
        View before = popup();
        click(form.tvSite);
        waitUntil(() -> popup() != before);
        pick(index);
    }

    /** A tap on a ButterKnife-bound view; the next tap is let through once the looper has run. */
    private static void save(EditDemandActivity form) {
        click(form.tvOk);
    }

    /** The row's values of the keys, joined by '|'. */
    static String values(JsonObject row, String... keys) {
        StringBuilder out = new StringBuilder();
        for (String key : keys) {
            // Fails with a NullPointerException when the row lacks a key; numbers come out as
            // their plain text, and every value, the last one included, is followed by '|'.
            out.append(row.get(key).getAsString()).append('|');
        }
        return out.toString();
    }

    @Test
    public void aNewCustomerIsCheckedThenAddedWithItsPickedFields() {
        JsonObject user = login("13800000001");
        int points = user.get("integral").getAsInt();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditDemandActivity.class).putExtra("type", 1);
        EditDemandActivity form = Robolectric.buildActivity(EditDemandActivity.class, intent).setup().get();
        assertEquals("添加客源", ((TextView) form.findViewById(R.id.title)).getText().toString());

        // Tapping the site row before a district is chosen only shows a toast.
        click(form.tvSite);
        assertEquals("请先选择区域", ShadowToast.getTextOfLatestToast());
        // Ten digits fail, and so do eleven digits starting with 2, so both the length and the
        // leading digit are checked.
        form.etPhone.setText("1392222000");
        save(form);
        assertEquals("手机号码不正确", ShadowToast.getTextOfLatestToast());
        form.etPhone.setText("23922220001");
        save(form);
        assertEquals("手机号码不正确", ShadowToast.getTextOfLatestToast());
        form.etPhone.setText("13922220001");
        // A name of spaces only counts as empty.
        form.etClientName.setText("  ");
        save(form);
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        form.etClientName.setText("钱女士");
        save(form);
        assertEquals("请选择交易类型", ShadowToast.getTextOfLatestToast());

        click(form.etDealType);
        pick(1);
        click(form.tvStatus);
        pick(0);
        click(form.tvDistirct);
        pick(1);
        save(form);
        assertEquals("请选择地点", ShadowToast.getTextOfLatestToast());
        pickSite(form, 2);
        click(form.etType);
        pick(0);
        click(form.etSource);
        pick(4);
        click(form.tvGradle);
        pick(2);
        save(form);
        assertEquals("请输入面积", ShadowToast.getTextOfLatestToast());
        form.etArea.setText("150");
        form.etBudget.setText("30000");
        form.etWechat.setText("qian");
        assertEquals("求购|有效|西湖区|西溪|公寓|物业合作|C", form.etDealType.getText() + "|" + form.tvStatus.getText() + "|"
                + form.tvDistirct.getText() + "|" + form.tvSite.getText() + "|" + form.etType.getText() + "|"
                + form.etSource.getText() + "|" + form.tvGradle.getText());
        // Six customers exist before the save, so the new row gets id 7 and the number KY000007,
        // which is the id padded to six digits.
        assertEquals(6, server.store.table("customers").size());
        save(form);
        waitUntil(form::isFinishing);

        JsonObject added = server.store.find("customers", "customerId", 7);
        // Picked list positions map to stored codes: the source at position 4 is stored as 5, and
        // the type at position 0 as 1.
        assertEquals("钱女士|13922220001|qian|30000|150|1|1|1|5|C|160203|1|KY000007|", values(added, "customerName", "customerMobile",
                "weChat", "customerRange", "customerArea", "customerStatus", "actualStatus", "customerType", "customerSource",
                "grade", "districtId", "userId", "customerNumber"));
        assertTrue(added.has("createTime"));
        // The points record at index 5 is read as the one this save writes; the user object
        // returned by login is expected to show the two extra points.
        JsonObject record = server.store.table("integralRecords").get(5).getAsJsonObject();
        assertEquals(4, record.get("type").getAsInt());
        assertEquals(points + 2, user.get("integral").getAsInt());
    }
}
