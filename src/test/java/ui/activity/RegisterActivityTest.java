/*
 * Tests joining a company from the login screen: tv_join_us on LoginActivity starts
 * RegisterActivity. A code is requested for a mobile number and read back from the store's
 * smsCodes table, then the form is sent with code, name, password and company. The success test
 * checks the new user row, its SHA-1 password, companyId 1, and that the used code row is gone.
 * The refusal test walks the empty-field toasts, a wrong code and an unknown company, and checks
 * that no user is created.
 */
package ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.fy.fyzf.R;
import com.fy.fyzf.utils.Sha1Utils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class RegisterActivityTest extends ProfileTestBase {

    /**
     * Builds the register screen from the intent LoginActivity actually started, so the test
     * follows the real navigation.
     */
    private RegisterActivity openFromLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.tv_join_us));
        return Robolectric.buildActivity(RegisterActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    private static void type(RegisterActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Waits for the sent toast before reading the store, because the code row exists only once the
     * request is handled; returning it means the test need not know the code.
     */
    private String sendCode(RegisterActivity activity, String mobile) {
        type(activity, R.id.et_mobile, mobile);
        click(activity.findViewById(R.id.tv_send_code));
        waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        return server.store.find("smsCodes", "mobile", mobile).get("code").getAsString();
    }

    /**
     * Name and password are fixed; code and company vary between cases.
     */
    private void fillAndJoin(RegisterActivity activity, String code, String company) {
        type(activity, R.id.et_code, code);
        type(activity, R.id.et_name, "王芳");
        type(activity, R.id.et_pwd, "wf123456");
        type(activity, R.id.et_company, company);
        click(activity.findViewById(R.id.tv_register));
    }

    @Test
    public void smsCodeJoinsTheCompany() {
        RegisterActivity activity = openFromLogin();
        String code = sendCode(activity, "13900000003");
        fillAndJoin(activity, code, "示例房产经纪有限公司");
        waitUntil(activity::isFinishing);

        assertEquals("加入成功，请登录", ShadowToast.getTextOfLatestToast());
        JsonObject user = server.store.find("users", "userAccount", "13900000003");
        assertEquals("王芳", user.get("userName").getAsString());
        assertEquals(Sha1Utils.getSha1("wf123456"), user.get("userPwd").getAsString());
        // Joining 示例房产经纪有限公司 links the user to companyId 1.
        assertEquals(1, user.get("companyId").getAsInt());
        // A successful join removes the code it used.
        assertNull(server.store.find("smsCodes", "mobile", "13900000003"));
    }

    @Test
    public void missingFieldsWrongCodeOrUnknownCompanyAreRefused() {
        RegisterActivity activity = openFromLogin();
        // No mobile typed, so the send is refused at once with no request made.
        click(activity.findViewById(R.id.tv_send_code));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.tv_register));
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        String code = sendCode(activity, "13900000003");
        // Picks a code certain to differ from the real one: 111111 when the real code is 000000,
        // otherwise 000000.
        fillAndJoin(activity, code.equals("000000") ? "111111" : "000000", "示例房产经纪有限公司");
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        fillAndJoin(activity, code, "别家公司");
        waitUntil(() -> "公司不存在".equals(ShadowToast.getTextOfLatestToast()));

        // Every refusal keeps the screen open and creates no user for the mobile.
        assertFalse(activity.isFinishing());
        assertNull(server.store.find("users", "userAccount", "13900000003"));
    }
}
