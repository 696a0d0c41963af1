/*
 * Shows the login form, hashes the entered password with SHA-1 and asks LoginPresenter to log in
 * with a device label, the account text and that hash. On success showLogin stores the session
 * values in SPUtils, sets a JPush alias, opens MainActivity and finishes this screen. Login taps
 * go through an RxView click stream set up in initView, while the @OnClick handler acts only on
 * the join-us view.
 */
package ui.activity;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.fy.fyzf.MainActivity;
import com.fy.fyzf.R;
import com.fy.fyzf.base.BaseActivity;
import com.fy.fyzf.bean.LoginBean;
import com.fy.fyzf.utils.AppUtils;
import com.fy.fyzf.utils.DeviceInfoModel;
import com.fy.fyzf.utils.NetWorkUtils;
import com.fy.fyzf.utils.SPUtils;
import com.fy.fyzf.utils.Sha1Utils;

import app.presenter.AppConstants;
import app.presenter2.LoginPresenter;
import app.view.LoginView;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {

    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;
    @BindView(R.id.tv_join_us)
    TextView tvJoinUs;

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        super.initView();
        etAccount.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        // Login clicks are throttled to one per two seconds
        addDisposable(RxView.clicks(tvLogin)
                .throttleFirst(2L, TimeUnit.SECONDS)
                .subscribe(view -> {
                    // The shared AppConstants.defaultState is reset to 0 on every throttled tap,
                    // even when the empty-field check below rejects the input.
                    AppConstants.defaultState = 0;
                    String pwd = etPwd.getText().toString();
                    // The hash is computed before the empty check, so an empty password is still
                    // hashed but never sent.
                    String sha1 = Sha1Utils.getSha1(pwd);
                    if (TextUtils.isEmpty(etAccount.getText().toString()) || TextUtils.isEmpty(etPwd.getText().toString())) {
                        AppUtils.showToast("用户名或密码不能为空");
                    } else {
                        String ip = NetWorkUtils.getLocalIpAddress();
                        presenter.login(DeviceInfoModel.getInstance().getPhoneModel() + ip, etAccount.getText().toString(), sha1);
                    }
                }));
    }

    @Override
    public void initData() {
        super.initData();
    }

    @OnClick({R.id.tv_login, R.id.tv_forget_pwd, R.id.tv_join_us})
    public void onClick(View view) {
        // tv_login is routed here as well but matches no case; the Rx stream above handles login.
        switch (view.getId()) {
            case R.id.tv_join_us:
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
                break;
        }
    }

    @Override
    public void showLogin(LoginBean bean) {
        // The token is saved under the "author" key. The alias is saved as userId and, prefixed
        // with "fy", becomes the JPush alias below.
        SPUtils.getInstance(this).putString("author", bean.getToken());
        SPUtils.getInstance(this).putString("name", bean.getName());
        SPUtils.getInstance(this).putString("company", bean.getCompanyName());
        SPUtils.getInstance(this).putString("userId", bean.getAlias());
        SPUtils.getInstance(this).putString("userId", bean.getAlias());
        startActivity(new Intent(LoginActivity.this, MainActivity.class));
        JPushInterface.setAlias(this, 0, "fy" + bean.getAlias());
        // Finishing removes login from the back stack, so Back from MainActivity does not return
        // here.
        finish();
    }
}
