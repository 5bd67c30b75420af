/*
 * Stand-in for UMeng's common SDK (com.umeng.commonsdk.UMConfigure). The served jar
 * (com.umeng.umsdk:common) fails the JVM's bytecode check under Robolectric, so analytics is
 * not set up here: init starts the share SDK stand-in with the app's context, as the real one does.
 */
package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.socialize.UMShareAPI;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMShareAPI.init(context, appKey);
    }
}
