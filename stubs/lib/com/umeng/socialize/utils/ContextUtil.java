/*
 * Stand-in for UMeng's share SDK (com.umeng.socialize, not served): ContextUtil, the application context the SDK was
 * started with (by UMConfigure.init or UMShareAPI.get).
 */
package com.umeng.socialize.utils;

import android.content.Context;

public class ContextUtil {
    private static Context sContext;

    public static void setContext(Context context) {
        sContext = context == null ? null : context.getApplicationContext();
    }

    /** The app's package name; "" before the SDK was started. */
    public static String getPackageName() {
        return sContext == null ? "" : sContext.getPackageName();
    }
}
