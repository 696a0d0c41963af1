/*
 * Lets a user join a company in two steps: an SMS code goes to the mobile first, then the join
 * request carries the mobile, code, name, SHA-1 of the password and company name. Each step checks
 * its inputs, sets AppConstants.defaultState and hands a bean to AccountPresenter. The presenter
 * answers through the RegisterView callbacks, which either relabel the send button or show a toast
 * and close the screen. initView has to run before either click handler, because it looks up the
 * inputs those handlers read.
 */
package ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fy.fyzf.R;
import com.fy.fyzf.base.BaseActivity;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.MessageSendBean;
import com.fy.fyzf.bean.RegisterBean;
import com.fy.fyzf.utils.AppUtils;
import com.fy.fyzf.utils.Sha1Utils;

import app.presenter.AppConstants;
import app.presenter2.AccountPresenter;
import app.view.RegisterView;

/**
 * 加入公司: the SMS code is sent to the mobile, then the join request carries it with the name,
 * password and company.
 */
public class RegisterActivity extends BaseActivity<AccountPresenter> implements RegisterView {

    /**
     * These inputs are looked up in initView with findViewById and are null until that call.
     */
    private EditText etMobile;
    private EditText etCode;
    private EditText etName;
    private EditText etPwd;
    private EditText etCompany;

    @Override
    public AccountPresenter createPresenter() {
        return new AccountPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("加入公司");
        etMobile = findViewById(R.id.et_mobile);
        etCode = findViewById(R.id.et_code);
        etName = findViewById(R.id.et_name);
        etPwd = findViewById(R.id.et_pwd);
        etCompany = findViewById(R.id.et_company);
        // Method references route the two taps to the private handlers below.
        findViewById(R.id.tv_send_code).setOnClickListener(this::sendCode);
        findViewById(R.id.tv_register).setOnClickListener(this::register);
    }

    private void sendCode(View view) {
        // Only the mobile is required for the code request, and it is trimmed before both the
        // check and the send.
        if (TextUtils.isEmpty(etMobile.getText().toString().trim())) {
            AppUtils.showToast("请输入手机号");
            return;
        }
        // This static field is set to 1 here and to 2 before the join request, and the value stays
        // set after this screen closes.
        AppConstants.defaultState = 1;
        MessageSendBean bean = new MessageSendBean();
        bean.setMobile(etMobile.getText().toString().trim());
        bean.setType(1);
        presenter.sendMessage(bean);
    }

    private void register(View view) {
        // The password is checked and sent untrimmed while the other fields are trimmed, so a
        // password made only of spaces passes this check and its spaces are hashed.
        if (TextUtils.isEmpty(etMobile.getText().toString().trim()) || TextUtils.isEmpty(etCode.getText().toString().trim())
                || TextUtils.isEmpty(etName.getText().toString().trim()) || TextUtils.isEmpty(etPwd.getText().toString())
                || TextUtils.isEmpty(etCompany.getText().toString().trim())) {
            AppUtils.showToast("请填写完整信息");
            return;
        }
        AppConstants.defaultState = 2;
        RegisterBean bean = new RegisterBean();
        bean.setUserMobile(etMobile.getText().toString().trim());
        bean.setCode(etCode.getText().toString().trim());
        bean.setUserName(etName.getText().toString().trim());
        // Only the SHA-1 hash from Sha1Utils leaves the screen, never the typed password.
        bean.setUserPwd(Sha1Utils.getSha1(etPwd.getText().toString()));
        bean.setCompanyName(etCompany.getText().toString().trim());
        presenter.register(bean);
    }

    /**
     * This is the answer to sendCode: it shows a toast and relabels the send button to 已发送.
     */
    @Override
    public void showRegisterAction(BaseData data) {
        AppUtils.showToast("验证码已发送");
        ((TextView) findViewById(R.id.tv_send_code)).setText("已发送");
    }

    @Override
    public void showRegisterResult(BaseData data) {
        // On a successful join the screen shows a toast and closes with finish.
        AppUtils.showToast("加入成功，请登录");
        finish();
    }
}
