/*
 * Stand-in for UMeng's share SDK (com.umeng.socialize, not served): UMShareAPI. The app shares through Android's own
 * share sheet (app.util.ShareDialog), so there are no platform results to hand back. UMConfigure.init (stand-in too)
 * starts it with init(Context, String).
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.utils.ContextUtil;

public class UMShareAPI {
    public static String APPKEY;

    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        init(context, APPKEY);
        if (instance == null) instance = new UMShareAPI();
        return instance;
    }

    public static void init(Context context, String appkey) {
        APPKEY = appkey;
        if (context != null) ContextUtil.setContext(context);
    }

    /** Results of a platform's share screen; the Android share sheet returns none. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
