/*
 * A settings screen whose only action is a tap on the logout view bound into tvLoginOut, which
 * goes to the UserPresenter built in createPresenter. The screen implements UserView because that
 * presenter takes it as its view. Every display callback is left empty, so user info, password,
 * update, record and search results that reach this screen are ignored.
 */
package ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fy.fyzf.R;
import com.fy.fyzf.base.BaseActivity;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.HousesListBean;
import com.fy.fyzf.bean.RecordBean;
import com.fy.fyzf.bean.UserInfoBean;

import app.presenter2.UserPresenter;
import app.view.UserView;

import java.util.List;

/**
 * 设置: logging out ends the token on the server, then forgets it here and opens the login screen.
 */
public class SettingActivity extends BaseActivity<UserPresenter> implements UserView {

    @BindView(R.id.tv_login_out)
    public TextView tvLoginOut;

    @Override
    public UserPresenter createPresenter() {
        // The presenter is handed this activity as its UserView, so its results come back through
        // the methods below.
        return new UserPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("设置");
    }

    @OnClick(R.id.tv_login_out)
    public void onViewClicked(View view) {
        // The tapped view is not inspected; every click routed here logs out.
        presenter.logout();
    }

    @Override
    public void showUserInfo(UserInfoBean data) {

    }

    @Override
    public void showPasswordResult(BaseData result) {

    }

    @Override
    public void showUpdateResult(BaseData result) {

    }

    @Override
    public void showRecords(List<RecordBean> data) {

    }

    @Override
    public void showSearchResult(HousesListBean data) {

    }
}
