package com.fy.fyzf.base;

import android.app.Application;
import android.content.Context;

/**
 * Application: keeps the application context for code that has no activity at hand.
 */
public class BaseApp extends Application {

    private static BaseApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static Context getContext() {
        return instance;
    }
}
