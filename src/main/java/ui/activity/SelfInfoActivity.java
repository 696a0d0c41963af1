package ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fy.fyzf.R;
import com.fy.fyzf.base.BaseActivity;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.HousesListBean;
import com.fy.fyzf.bean.RecordBean;
import com.fy.fyzf.bean.UserInfoBean;
import com.fy.fyzf.utils.AppUtils;
import com.fy.fyzf.utils.SPUtils;

import app.image.ImageLoader;
import app.presenter2.UserPresenter;
import app.view.UserView;

import java.util.List;

/**
 * 个人信息: the profile is loaded into the form and saved with the name stored at login; the
 * portrait is shown and sent back unchanged. Sex is 1 男, 2 女; the join time is typed as yyyy-MM-dd.
 */
public class SelfInfoActivity extends BaseActivity<UserPresenter> implements UserView {

    @BindView(R.id.iv_portrait)
    public ImageView ivPortrait;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_company)
    public TextView tvCompany;
    @BindView(R.id.rb_man)
    public RadioButton rbMan;
    @BindView(R.id.rb_woman)
    public RadioButton rbWoman;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_join_time)
    public EditText etJoinTime;
    @BindView(R.id.et_card)
    public EditText etCard;
    @BindView(R.id.et_address)
    public EditText etAddress;
    @BindView(R.id.et_household)
    public EditText etHousehold;
    @BindView(R.id.tv_save)
    public TextView tvSave;
    /**
     * The portrait URL from the last showUserInfo call, sent back as it is when saving.
     */
    public String portrait;

    @Override
    public UserPresenter createPresenter() {
        return new UserPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_self_info;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("个人信息");
        // The name saved with the profile is the one stored at login.
        tvName.setText(SPUtils.getInstance(this).getString("name", ""));
    }

    @Override
    public void initData() {
        super.initData();
        presenter.loadUserInfo();
    }

    @OnClick(R.id.tv_save)
    public void onViewClicked(View view) {
        // Neither button checked sends 0.
        int sex = rbMan.isChecked() ? 1 : rbWoman.isChecked() ? 2 : 0;
        presenter.updateUserInfo(portrait, sex, etPhone.getText().toString().trim(), etJoinTime.getText().toString().trim(),
                etCard.getText().toString().trim(), etAddress.getText().toString().trim(), etHousehold.getText().toString().trim());
    }

    @Override
    public void showUserInfo(UserInfoBean user) {
        portrait = user.getUserPortrait();
        ImageLoader.loadImage(portrait, ivPortrait);
        tvCompany.setText(user.getCompanyName());
        rbMan.setChecked(user.getUserSex() == 1);
        rbWoman.setChecked(user.getUserSex() == 2);
        etPhone.setText(user.getUserMobile());
        etJoinTime.setText(user.getUserEntryTime());
        etCard.setText(user.getUserCard());
        etAddress.setText(user.getUserAddress());
        etHousehold.setText(user.getUserHousehold());
    }

    //保存个人信息
    @Override
    public void showUpdateResult(BaseData result) {
        AppUtils.showToast("保存成功");
        finish();
    }

    @Override
    public void showPasswordResult(BaseData result) {

    }

    @Override
    public void showRecords(List<RecordBean> data) {

    }

    @Override
    public void showSearchResult(HousesListBean data) {

    }
}
