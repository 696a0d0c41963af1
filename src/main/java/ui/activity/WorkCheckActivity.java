/*
 * Attendance screen with three tabs (clock-in, outing and clock-out), each a fragment in a
 * ViewPager. It asks for fine location and starts a repeating high-accuracy AMap request. On every
 * successful fix it stores latitude, longitude and a province-plus-city address in public fields
 * and pushes that address to all three fragments. initData shows the saved logo and name and asks
 * the presenter for the random text, whose reply supplies the target coordinates for the distance
 * calculation. Location updates stop in onDestroy.
 */
package ui.activity;

import android.Manifest;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps2d.model.LatLng;
import com.fy.fyzf.R;
import com.fy.fyzf.base.BaseActivity;
import com.fy.fyzf.base.BaseFragment;
import com.fy.fyzf.bean.BaseData;
import com.fy.fyzf.bean.CheckWorkBean;
import com.fy.fyzf.bean.CheckWorkListBean;
import com.fy.fyzf.bean.IsInfoBean;
import com.fy.fyzf.bean.RandomTextBean;
import com.fy.fyzf.bean.WorkStepBean;
import com.fy.fyzf.utils.AppUtils;
import com.fy.fyzf.utils.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import app.callback.PermissionCallback;
import app.image.ImageLoader;
import app.presenter2.WorkPresenter;
import app.view.WorkView;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMapUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ui.fragment.OffWorkFragment;
import ui.fragment.WorkCheckFragment;

public class WorkCheckActivity extends BaseActivity<WorkPresenter> implements WorkView {
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_record)
    RelativeLayout rlRecord;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    private AMapLocationClientOption locationOption = null;
    private AMapLocationClient locationClient = null;
    /**
     * Kept as fields so the location listener can push addresses to them and onRestart can reload
     * the clock-out page.
     */
    private WorkCheckFragment onDutyFragment, outingFragment;
    private OffWorkFragment offWorkFragment;
    private List<BaseFragment> fragments = new ArrayList<>();
    private List<String> pageTitles = new ArrayList<>();
    /**
     * Null until showRandomText parses the presenter's reply.
     */
    LatLng targetLocation;
    /**
     * Set to 4 when the first tab is selected, which is the same value given as the first argument
     * to onDutyFragment.
     */
    private int checkType;
    CheckWorkBean checkWorkBean = new CheckWorkBean();
    public String address;

    @Override
    public WorkPresenter createPresenter() {
        return new WorkPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_check;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("考勤");
        // Granting does nothing here because setupLocation is called right after this request
        // whatever the result. A denial shows a toast and closes the screen.
        checkPermissions(
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new PermissionCallback() {
                    @Override
                    public void onGranted() {

                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        AppUtils.showToast("定位权限被拒绝，无法打卡");
                        finish();
                    }
                });
        setupLocation();
        // A limit of 3 covers all three pages, so ViewPager keeps every fragment's view alive
        // while the tabs change.
        viewPager.setOffscreenPageLimit(3);
        pageTitles.add("上班打卡");
        pageTitles.add("外出打卡");
        pageTitles.add("下班打卡");
        // The order these are added to fragments fixes the page and tab order: index 0 clock-in, 1
        // outing, 2 clock-out, matching pageTitles.
        onDutyFragment = WorkCheckFragment.newInstance(4, 1);
        outingFragment = WorkCheckFragment.newInstance(3, 2);
        offWorkFragment = OffWorkFragment.newInstance("", "");

        fragments.add(onDutyFragment);

        fragments.add(outingFragment);
        fragments.add(offWorkFragment);
        // The cast relies on TabLayout's first child being the LinearLayout that holds the tab
        // views. The divider drawable is drawn only between tabs, inset 15 px.
        LinearLayout linearLayout = (LinearLayout) tablayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerPadding(15);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.tablayout_divider_vertical));
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                if (tab.getPosition() == 0) {
                    checkType = 4;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // getItem returns the prebuilt instances from fragments, and getPageTitle supplies the
        // texts that setupWithViewPager puts on the tabs.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                super.destroyItem(container, position, object);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return pageTitles.get(position);
            }
        });
        tablayout.setupWithViewPager(viewPager);
    }

    /**
     * On return to this screen, a worker thread waits one second and then calls
     * offWorkFragment.loadData so the clock-out page refreshes.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        if (offWorkFragment != null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    offWorkFragment.loadData();
                }
            }).start();
        }
    }


    @Override
    public void initData() {
        super.initData();
        {
            // The saved "logo" string goes to ImageLoader as is; when nothing is saved, the empty
            // default is passed.
            String headStr = SPUtils.getInstance(this).getString("logo", "");
            ImageLoader.load(headStr, logo);
        }
        tvName.setText(SPUtils.getInstance(this).getString("name", ""));
        // 获取随机口令
        presenter.getRandomText();
    }


    /**
     * Uses the application context, requests continuous fixes every 1000 ms and asks for address
     * data, so getProvince and getCity are filled for the listener.
     */
    private void setupLocation() {
        locationClient = new AMapLocationClient(getApplicationContext());
        locationClient.setLocationListener(locationListener);
        //初始化AMapLocationClientOption对象
        locationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.setOnceLocation(false);
        locationOption.setInterval(1000);
        locationOption.setNeedAddress(true);
        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
        //启动定位
        locationClient.startLocation();
    }

    /**
     * On each successful fix it logs the fix as JSON and measures the straight-line distance to
     * targetLocation in kilometres. calculateLineDistance gives metres, so 2500 m becomes 2.5. It
     * then updates latitude, longitude and address; failures only log the error code and info.
     */
    private AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//定位时间
                    Date date = new Date(aMapLocation.getTime());
                    df.format(date);
                    Log.e("定位", new Gson().toJson(aMapLocation));
                    LatLng location = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    float distance =AMapUtils.calculateLineDistance(location,targetLocation)/1000;


                    // These overwrite the public fields on every fix, so they hold the newest
                    // reported position.
                    latitude = String.valueOf(aMapLocation.getLatitude());//获取纬度
                    longitude = String.valueOf(aMapLocation.getLongitude());//获取经度
                    // getProvince() and getCity() are joined with no separator, and the same string goes
                    // to each fragment.
                    address = aMapLocation.getProvince() + aMapLocation.getCity();
                    // Each fragment is null-checked before it receives the address.
                    if (onDutyFragment!=null){
                        onDutyFragment.setLocation(aMapLocation.getProvince() + aMapLocation.getCity());
                    }
                    if (outingFragment!=null){
                        outingFragment.setLocation(aMapLocation.getProvince() + aMapLocation.getCity());
                    }
                    if (offWorkFragment!=null){
                        offWorkFragment.setLocation(aMapLocation.getProvince() + aMapLocation.getCity());
                    }
                } else {
                    //定位失败时，记录错误码（ErrCode）和错误信息（errInfo）
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());

                }
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the client with stopLocation() if setupLocation created it.
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }

    /**
     * Stored as strings; they stay null until the first fix with a zero getErrorCode() result.
     */
    public String latitude = null;
    public String longitude = null;

    @OnClick({R.id.logo, R.id.rl_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_record:
                // Opens CheckWorkRecordActivity with no extras.
                Intent checkWork = new Intent(this, CheckWorkRecordActivity.class);
                startActivity(checkWork);
                break;
        }
    }

    @Override
    public void showWorkResult(BaseData workBean) {
    }

    @Override
    public void showRandomText(RandomTextBean randomTextBean) {
        // Both coordinates come back as strings and go through Double.parseDouble, which throws on
        // a null or non-numeric value.
        targetLocation = new LatLng(Double.parseDouble(randomTextBean.getLatitude()), Double.parseDouble(randomTextBean.getLongitude()));
        double lat = Double.parseDouble(randomTextBean.getLatitude());
        double lng = Double.parseDouble(randomTextBean.getLongitude());
    }

    @Override
    public void showIsInfo(IsInfoBean isInfoBean) {
    }

    @Override
    public void showWorkAction(BaseData baseData) {
        // Only shows a toast; no view state changes after a successful clock action.
        AppUtils.showToast("打卡成功");
    }

    @Override
    public void showCheckWorkList(CheckWorkListBean data) {

    }

    @Override
    public void showWorkStep(WorkStepBean workStepBean) {

    }
}
