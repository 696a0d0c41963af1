/*
 * Lets the user change the password. On save, the three input fields are checked in order, and
 * only if every check passes are the trimmed old and new passwords sent to
 * UserPresenter.changePassword. On success, showPasswordResult shows a toast and closes the
 * screen; the other UserView callbacks are left empty.
 */
package ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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

import app.presenter2.UserPresenter;
import app.view.UserView;

import java.util.List;

public class ModificationPwdActivity extends BaseActivity<UserPresenter> implements UserView {

    @BindView(R.id.et_old_pwd)
    public EditText etOldPwd;
    @BindView(R.id.et_new_pwd)
    public EditText etNewPwd;
    @BindView(R.id.et_sure_pwd)
    public EditText etSurePwd;
    @BindView(R.id.tv_save)
    public TextView tvSave;



    @Override
    public UserPresenter createPresenter() {
        return new UserPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modification_pwd;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("修改密码");
    }

    @Override
    public void initData() {
        super.initData();
    }

    @OnClick({R.id.tv_save,  R.id.iv_back})
    public void onViewClicked(View view) {
        // A click on iv_back matches no case, so this method does nothing for it.
        switch (view.getId()) {
            case R.id.tv_save:
                // Each failed check shows its own toast and returns, so only the first problem is
                // reported; the two empty checks look at the untrimmed text.
                if (TextUtils.isEmpty(etOldPwd.getText().toString())) {
                    AppUtils.showToast("请输入原密码");
                    return;
                }
                if (TextUtils.isEmpty(etNewPwd.getText().toString())) {
                    AppUtils.showToast("请输入新密码");
                    return;
                }
                // The new and confirmation values are compared after trimming, so "abc " and "abc"
                // count as equal.
                if (!etNewPwd.getText().toString().trim().equals(etSurePwd.getText().toString().trim()) ){
                    AppUtils.showToast("新旧密码不一致");
                    return;
                }
                presenter.changePassword(etOldPwd.getText().toString().trim(),etNewPwd.getText().toString().trim());
                break;


        }
    }

    //修改密码
    @Override
    public void showPasswordResult(BaseData result) {
        // The result body is not read; reaching this callback is treated as success.
        AppUtils.showToast("修改成功");
        finish();

    }

    @Override
    public void showUserInfo(UserInfoBean data) {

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
