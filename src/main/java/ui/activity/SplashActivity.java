/*
 * Shows the splash layout and asks for location, storage and phone permissions. After a two-second
 * pause it opens either the login screen or the main screen, depending on whether a non-empty
 * "author" value is saved in SPUtils. When the permissions are granted it also starts a single
 * high-accuracy location request, whose listener copies the fix into the shared AppConstants
 * latitude and longitude. A denial skips location but still navigates.
 */
package ui.activity;

import android.Manifest;
import android.content.Intent;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.fy.fyzf.MainActivity;
import com.fy.fyzf.R;
import com.fy.fyzf.base.BaseActivity;
import com.fy.fyzf.base.BaseApp;
import com.fy.fyzf.utils.SPUtils;

import app.callback.PermissionCallback;
import app.presenter.AppConstants;
import app.presenter.BasePresenter;

import java.util.List;

public class SplashActivity extends BaseActivity {

    private AMapLocationClient locationClient;

    /**
     * Receives the single fix requested in setupLocation; a null location is ignored.
     */
    private AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                // Only a zero getErrorCode() result writes coordinates into AppConstants; any other result
                // leaves the previous shared values in place.
                if (aMapLocation.getErrorCode() == 0) {

                    AppConstants.latitude = aMapLocation.getLatitude();//获取纬度
                    AppConstants.longitude = aMapLocation.getLongitude();//获取经度
                }
            }
        }
    };
    private AMapLocationClientOption locationOption = null;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash2;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();

        // Both callbacks end in delayAndNavigate, so the screen moves on either way. Only
        // onGranted starts location first, so its fix may arrive while the two-second wait is
        // running.
        checkPermissions(new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CALL_PHONE,
        }, new PermissionCallback() {
            @Override
            public void onGranted() {
                setupLocation();
                delayAndNavigate();
            }

            @Override
            public void onDenied(List<String> permissions) {
                delayAndNavigate();
            }
        });
    }

    /**
     * Sleeps 2000 ms on a new thread so the splash stays visible, then picks the next screen. A
     * null or empty "author" string, which is also the default when nothing is saved, leads to
     * LoginActivity; anything else leads to MainActivity. finish() then removes the splash so Back
     * does not return to it.
     */
    private void delayAndNavigate() {
        new Thread(new Runnable(){
            @Override
            public void run() {
                try {
                    // An interruption is only logged; navigation still follows.
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                String token=SPUtils.getInstance(BaseApp.getContext()).getString("author","");
                if(token==null||token.equals("")){
                    startActivity(new Intent(SplashActivity.this,LoginActivity.class));
                }else {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                }
                finish();
            }
        }).start();

    }

    private void setupLocation(){
        locationClient = new AMapLocationClient(this);
        locationOption = new AMapLocationClientOption();
        locationClient.setLocationListener(locationListener);

        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Once mode delivers a single fix, and no stopLocation call is made anywhere in this
        // class.
        locationOption.setOnceLocation(true);
        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
        //启动定位
        locationClient.startLocation();
    }
}
