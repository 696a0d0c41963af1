// Stand-in for the AMap location SDK (not served; the real client reaches AMap's hosts): reports only a fix a run or test has set.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * There is no positioning here. startLocation() reports, on the main looper and half a second later
 * (a device's first fix takes a while), the fix set with setTestLocation, or else a location whose
 * error code says no fix could be made. Without the once option it reports again every interval
 * until stopLocation().
 */
public class AMapLocationClient {
    private static volatile AMapLocation testLocation;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            if (listener != null) {
                listener.onLocationChanged(currentLocation());
            }
            if (option.isOnceLocation()) {
                started = false;
            } else {
                handler.postDelayed(this, option.getInterval());
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    /** The fix every client reports from now on; null means no fix. */
    public static void setTestLocation(AMapLocation location) {
        testLocation = location;
    }

    private static AMapLocation currentLocation() {
        AMapLocation fix = testLocation;
        if (fix != null) {
            return fix;
        }
        AMapLocation none = new AMapLocation("lbs");
        none.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_NOWIFIANDAP);
        none.setErrorInfo("no location fix on this device");
        return none;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        if (!started) {
            started = true;
            handler.postDelayed(report, 500);
        }
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
    }
}
