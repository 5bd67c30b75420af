/*
 * Application subclass whose onCreate hands itself to AppUtils and PrefsHelper before any activity
 * runs; the two static strings start empty.
 */
package com.zalvetra.doctor;

import android.app.Application;

import app.util.AppUtils;
import app.util.PrefsHelper;

/**
 * 应用入口：给工具类提供 Application Context，打开偏好存储。aliCdn / downLoad 由启动页拿到的配置填入。
 */
public class TGApplication extends Application {

    public static String aliCdn = "";

    public static String downLoad = "";

    @Override
    public void onCreate() {
        super.onCreate();
        AppUtils.init(this);
        PrefsHelper.init(this);
    }
}
