/*
 * Stand-in for Agora's io.agora.rtc.video.ViEAndroidGLES20, the OpenGL ES 2 renderer view: a plain SurfaceView with the
 * same support check (the device reports OpenGL ES 2 or later); nothing is rendered into it.
 */
package io.agora.rtc.video;

import android.app.ActivityManager;
import android.content.Context;
import android.view.SurfaceView;

public class ViEAndroidGLES20 extends SurfaceView {

    public ViEAndroidGLES20(Context context) {
        super(context);
    }

    public static boolean IsSupported(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return am != null && am.getDeviceConfigurationInfo().reqGlEsVersion >= 0x20000;
    }
}
