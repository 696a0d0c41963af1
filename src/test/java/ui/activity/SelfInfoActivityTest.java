/*
 * Logs in as the second account, whose profile isIncomplete according to the server, and opens the
 * profile screen. It checks the prefilled phone, name and company with no gender chosen, fills the
 * remaining fields and saves. Then it checks the stored fields and that the server now reports the
 * profile as complete.
 */
package ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.IsInfoBean;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.network.ApiManager;

public class SelfInfoActivityTest extends ProfileTestBase {

    /**
     * Calls the API directly and blocks on its first result, returning the isPerfection flag for
     * the logged-in account.
     */
    private static boolean isInfo() {
        BaseData<IsInfoBean> answer = ApiManager.getInstance().getApiService().isInfo(0).toBlocking().first();
        return answer.data.isIsPerfection();
    }

    @Test
    public void prefilledProfileIsCompletedAndSaved() {
        JsonObject user = login("13800000002");
        assertFalse(isInfo());
        SelfInfoActivity activity = Robolectric.buildActivity(SelfInfoActivity.class).setup().get();
        // A non-empty phone field is the sign that the profile has loaded.
        waitUntil(() -> activity.etPhone.getText().length() > 0);
        assertEquals("13800000002", activity.etPhone.getText().toString());
        assertEquals("李强", activity.tvName.getText().toString());
        assertEquals("示例房产经纪有限公司", activity.tvCompany.getText().toString());
        assertFalse(activity.rbMan.isChecked() || activity.rbWoman.isChecked());

        click(activity.rbMan);
        activity.etJoinTime.setText("2023-09-01");
        activity.etCard.setText("330106199202021234");
        activity.etAddress.setText("杭州市上城区解放路 8 号");
        activity.etHousehold.setText("浙江宁波");
        click(activity.tvSave);
        waitUntil(activity::isFinishing);

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Choosing rbMan is stored as userSex 1.
        assertEquals(1, user.get("userSex").getAsInt());
        assertEquals("2023-09-01", user.get("userEntryTime").getAsString());
        assertEquals("浙江宁波", user.get("userHousehold").getAsString());
        // The name was shown but not edited, so it must be saved unchanged.
        assertEquals("李强", user.get("userName").getAsString());
        assertTrue(isInfo());
    }
}
