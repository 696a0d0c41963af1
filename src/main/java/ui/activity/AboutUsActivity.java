/*
 * Shows the about screen. It displays the installed version, routes taps on its rows to a version
 * check, an introduction web page or the device's app store, and reacts to the check's result. The
 * version check runs through the presenter, which reports back through showNewVersion. The
 * download dialog opens only when comparing the remote version with the local one returns true.
 */
package ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fy.fyzf.R;
import com.fy.fyzf.base.BaseActivity;
import com.fy.fyzf.bean.NewVersionBean;
import com.fy.fyzf.utils.AppUtils;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import app.presenter2.VersionPresenter;
import app.view.VersionView;

/**
 * 关于我们
 */

public class AboutUsActivity extends BaseActivity<VersionPresenter> implements VersionView {


    @BindView(R.id.tv_version)
    public TextView tvVersion;
    @BindView(R.id.feed)
    public RelativeLayout feed;
    @BindView(R.id.rl_pingfen)
    public RelativeLayout rlPingfen;
    @BindView(R.id.rl_introduce)
    public RelativeLayout rlIntroduce;
    @BindView(R.id.rl_new_version)
    public RelativeLayout rlNewVersion;


    @Override
    public VersionPresenter createPresenter() {
        return new VersionPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Prefixed with a lowercase v, so version 1.2 reads "v1.2".
        tvVersion.setText("v" + AppUtils.getVersion(this));
    }

    @OnClick({R.id.rl_pingfen, R.id.rl_introduce, R.id.feed, R.id.rl_new_version})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_new_version:
                //新版本
                presenter.checkVersion();
                break;
            case R.id.rl_introduce:
                //简介
                Intent intent = new Intent(AboutUsActivity.this, WebviewActivity.class);
                intent.putExtra("url","https://www.app.example/agreement/3.html");
                startActivity(intent);
                break;
            case R.id.rl_pingfen:
                try {
                    // The market scheme opens this package's page in whatever app store handles
                    // that link.
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent intentpf = new Intent(Intent.ACTION_VIEW, uri);
                    intentpf.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intentpf);
                } catch (ActivityNotFoundException e) {
                    AppUtils.showToast("手机未安装应用市场");
                }
                break;
        }
    }

    @Override
    public void showNewVersion(NewVersionBean newVersionBean) {
        String newVersion = newVersionBean.getVersion();//最新的版本号
        String localVersion = AppUtils.getVersion(this);
        // A true result opens the update dialog; false shows the "already the latest version"
        // toast.
        if (AppUtils.compareVersions(newVersion, localVersion)) {
            AllenVersionChecker manager = AllenVersionChecker.getInstance();
            UIData updateInfo = UIData.create();
            updateInfo.setTitle("发现新版本");
            updateInfo.setContent(newVersionBean.getVersionDesc());
            updateInfo.setDownloadUrl(newVersionBean.getDownUrl());
            // Download-only mode takes its title, description and download link from the server
            // response. Progress is shown as a notification, and the dialog is started on this
            // activity.
            DownloadBuilder updateDialog = manager.downloadOnly(updateInfo);
            updateDialog.setShowNotification(true);
            updateDialog.setOnCancelListener(new com.allenliu.versionchecklib.v2.callback.OnCancelListener() {
                @Override
                public void onCancel() {

                }
            });
            updateDialog.executeMission(this);
        } else {
            AppUtils.showToast("已经是最新版本");
        }
    }
}
