/*
 * Stand-in for UMeng analytics (com.umeng.analytics.MobclickAgent): events are not sent
 * anywhere; this lets the app's event calls run.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onEvent(Context context, String eventId) {
    }
}
