/*
 * An eagerly created singleton that reports the device as its manufacturer and model joined by a
 * space.
 */
package com.fy.fyzf.utils;

import android.os.Build;

public class DeviceInfoModel {

    private static final DeviceInfoModel instance = new DeviceInfoModel();

    public static DeviceInfoModel getInstance() {
        return instance;
    }

    public String getPhoneModel() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
