/*
 * Extends RtcEngine with more abstract operations, chiefly handing the engine an EGL context or a
 * texture from one. Each of these comes in two overloads: one for the
 * javax.microedition.khronos.egl context type and one for android.opengl's EGL14 type. A concrete
 * subclass must implement these together with all of RtcEngine's abstract methods.
 */
package rtc.engine;

import android.opengl.EGLContext;

public abstract class RtcEngineEx extends RtcEngine {

    public abstract int setEglContext(javax.microedition.khronos.egl.EGLContext eglContext);
    public abstract int setEglContext(EGLContext eglContext);

    public abstract int setEglContextTexture(int textureId, javax.microedition.khronos.egl.EGLContext eglContext, int rotation, int timestamp, long uid);
    public abstract int setEglContextTexture(int textureId, EGLContext eglContext, int rotation, int timestamp, long uid);

    public abstract int setLocalVideoBitrate(int localVideoBitrate);

    public abstract int setRemoteVideoBitrate(int remoteVideoBitrate);

    public abstract int enableRemoteCapture(boolean canReceive);
    public abstract int enableLocalCapture(boolean canSend);

    public abstract String getParameterResult(String k, int v, int flag, int option);

    public abstract String getParameters(String k);

    public abstract int getMaxVolume();

    public abstract int setCustomMode(String k, boolean isOn);

}
