/*
 * Gives access to one shared engine through static methods, and declares the full engine operation
 * set as abstract methods. create builds an RtcEngineImpl on the first call and hands new
 * arguments to that same object on later calls. destroy tears the object down and clears the
 * field, so the next create starts fresh. Both methods are synchronized on the class, so they
 * never interleave with each other. create and the static string getters proceed only when
 * RtcEngineImpl.initializeNativeLibs() returns true. Because create returns an RtcEngineImpl typed
 * as RtcEngine, RtcEngineImpl is a subtype that supplies the abstract methods.
 */
package rtc.engine;

import android.content.Context;
import android.view.SurfaceView;
import android.view.View;

import rtc.engine.core.EngineConfig;
import rtc.engine.core.EngineVersion;
import rtc.engine.recording.EncryptionConfig;
import rtc.engine.recording.StreamOptions;
import rtc.engine.render.MediaConfig;
import rtc.engine.render.RenderConfig;
import app.camera.AudioConfig;
import app.camera.CapturerConfig;
import app.camera.FilterParams;
import app.camera.ImageOptions;
import app.camera.LocalVideoConfig;
import app.camera.MixerOptions;
import app.camera.VideoFrame;

import io.agora.rtc.internal.RtcEngineImpl;
import io.agora.rtc.video.ViEAndroidGLES20;

public abstract class RtcEngine {

    /**
     * Delegates straight to EngineVersion and skips the initializeNativeLibs check that the string
     * getters below perform.
     */
    @Deprecated
    public static int getNativeVersion() {
        return EngineVersion.getNativeVersion();
    }

    /**
     * Returns null instead of throwing when context is null or RtcEngineImpl.initializeNativeLibs() is false, so
     * callers must check the result. Repeated calls return the same object rather than a new one.
     */
    public static synchronized RtcEngine create(Context context, String vendorKey, EngineEventHandler handler) throws Exception {
        // The null test comes first, and || short-circuits, so initializeNativeLibs is not reached
        // when context is null.
        if (context == null || !RtcEngineImpl.initializeNativeLibs()) {
            return null;
        }

        // This branch is taken on the very first call and on the first call after destroy, since
        // destroy sets the field back to null.
        if (mInstance == null) {
            mInstance = new RtcEngineImpl(context, vendorKey, handler);
        } else {
            // The existing instance is reused: the new context, key and handler go to it through
            // reinitialize, and no second instance is constructed.
            mInstance.reinitialize(context, vendorKey, handler);
        }

        return mInstance;
    }

    /**
     * Synchronized with create, so a teardown cannot run halfway through a construction or a
     * reinitialize.
     */
    public static synchronized void destroy() {
        // With no engine this returns at once, so calling destroy twice in a row is harmless.
        if (mInstance == null) {
            return;
        }

        // doDestroy runs before the reference is cleared, while the instance is still reachable. After
        // this, the next create builds a fresh RtcEngineImpl.
        mInstance.doDestroy();
        mInstance = null;
        // Only requests a collection. The JVM is free to delay or ignore the request.
        System.gc();
    }

    /**
     * Returns an empty string, never null, when initializeNativeLibs() is false. getChatEngineVersion and
     * getErrorDescription follow the same rule.
     */
    public static String getSdkVersion() {
        if (!RtcEngineImpl.initializeNativeLibs()) {
            return "";
        }

        return RtcEngineImpl.nativeGetSdkVersion();
    }

    @Deprecated
    public static String getChatEngineVersion() {
        if (!RtcEngineImpl.initializeNativeLibs()) {
            return "";
        }

        return RtcEngineImpl.nativeGetChatEngineVersion();
    }

    /**
     * Any int is accepted. For example, passing ErrorCodes.ERR_TIMEDOUT (10) asks the native side
     * to describe that code.
     */
    public static String getErrorDescription(int code) {
        if (!RtcEngineImpl.initializeNativeLibs()) {
            return "";
        }

        return RtcEngineImpl.nativeGetErrorDescription(code);
    }

    /**
     * Uses ViEAndroidGLES20 when its IsSupported check passes for this context and a plain SurfaceView
     * otherwise. Both are returned visible, and the caller still has to attach the view to a
     * layout.
     */
    public static SurfaceView createRendererView(Context context) {
        // The check runs before either view is constructed, so nothing is built when it is called
        // from elsewhere.
        RtcEngineImpl.checkIfInUIThread("CreateRendererView");
        // The choice is made afresh on every call. Two calls with the same context get the same
        // type but separate view objects.
        SurfaceView v = ViEAndroidGLES20.IsSupported(context) ? new ViEAndroidGLES20(context) : new SurfaceView(context);
        v.setVisibility(View.VISIBLE);
        return v;
    }

    /**
     * In this class, create sets the field and destroy clears it. Because the field is public and
     * static, any code can read or overwrite it without holding the class lock that create and
     * destroy use.
     */
    public static RtcEngineImpl mInstance = null;
    /**
     * Goes through the static mInstance rather than this, so it reaches whichever engine create
     * last stored. It forwards to addHandler and is not synchronized. If create has not run, or
     * destroy has run since, mInstance is null and this throws NullPointerException.
     */
    public void setEventHandler(EngineEventHandler handler) {
        mInstance.addHandler(handler);
    }

    public abstract long getNativeHandle();

    /**
     * Returns void, unlike most setters here, which return an int status, so the caller gets no
     * result back.
     */
    public abstract void setStreamConfigurations(boolean audio, boolean video, boolean screen);

    public abstract int setProxy(boolean enable, FilterParams p);

    /**
     * Deprecated abstract methods are still abstract, so every concrete engine must implement them
     * like any other.
     */
    @Deprecated public abstract int setPublishStateLegacy(boolean publish, boolean screenshare, boolean audioCapture);

    public abstract int setHighQualityAudio(boolean highquality);

    public abstract int enableVideo();

    public abstract int disableVideo();

    public abstract int enableAudio();

    public abstract int disableAudio();

    @Deprecated public abstract int setLocalVideoCanvas(LocalVideoConfig config);

    public abstract int setRemoteVideoStreamType(int streamId, RenderConfig config);

    @Deprecated public abstract int setVideoDimensions(VideoDimensions dimension);

    public abstract int setDefaultMuteAllVideo(boolean enable);
    public abstract int setPanPosition(float x, float y);
    @Deprecated public abstract int setVideoCropRegion(int region, int x, int y, int maxHPS);
    public abstract int setDistance(float minDistance, float maxDistance);
    /**
     * Another void setter, so no status comes back from it.
     */
    @Deprecated public abstract void setEarbackLegacy(boolean enable);

    public abstract int setRemoteVolume(int uid, int volume);

    public abstract int setRemoteAudioVolume(int uid, int percent);

    public abstract int setLocalAudioVolume(int percent);

    public abstract int setLocalVideoRenderMode(RenderConfig config);

    public abstract int startPreview();

    public abstract int stopPreview();

    @Deprecated public abstract boolean isVideoPreviewEnabled(boolean unused);

    public abstract int setClientRole(int role);

    public abstract int enableSpeakerphone(boolean enabled);

    public abstract boolean isSpeakerphoneEnabled();

    public abstract int setEnableSpeakerCompat(boolean value);

    public abstract boolean isAudioMuted();

    public abstract int muteLocalAudio(boolean muted);

    public abstract int enableLocalAudio(boolean enabled);

    public abstract int muteLocalVideo(boolean muted);

    public abstract int muteRemoteAudio(int uid, boolean muted);

    public abstract int muteRemoteVideo(int uid, boolean muted);

    public abstract int enableLocalVideoPreview(boolean enabled);

    public abstract boolean isLocalVideoPreviewing();

    public abstract boolean isCameraZoomSupported();

    public abstract float getAudioMixingVolume();

    public abstract int stopStreamRecording(String uri);

    public abstract int setImageOptions(ImageOptions options);
    public abstract int setMixerOptions(MixerOptions options);
    @Deprecated public abstract int getMixerVolume();
    public abstract int setCapturerConfig(CapturerConfig config);
    public abstract int updateCapturerConfig(CapturerConfig config);
    @Deprecated public abstract int muteRemoteStreamLegacy(int stream, boolean mute);
    /**
     * Reports its outcome as a boolean rather than the int that most operations here return.
     */
    public abstract boolean pushVideoFrame(VideoFrame frame);
    @Deprecated public abstract void setRecordingEnabled(boolean record);
    public abstract int getRecordingVolume();
    public abstract int getRecordingStatus();
    public abstract int getConnectionState();
    /**
     * The legacy call returns the call id as an int, while getCallId below returns it as a String.
     */
    public abstract int getCallIdLegacy();
    public abstract String getCallId();
    public abstract int getAudioStatus();
    public abstract int enableDualMonitor(boolean recIn, boolean playOut);
    public abstract int setAudioScenario(int scenario);
    public abstract int setAudioProfile(int profile);
    public abstract int setAudioProfileEnabled(boolean enabled);
    public abstract int getAudioMixingDuration();
    public abstract int getAudioMixingPosition();
    public abstract int stopAudioMixing();
    public abstract int getAudioPlayoutVolume();
    public abstract int getAudioLevel();
    public abstract boolean isMicrophoneMuted();
    public abstract boolean isInEarMonitoring();
    public abstract int enableInEarMonitoring(boolean enableInEarMonitoring);
    public abstract int setAudioDelay(int delay);

    public abstract int getVideoStreamCount();
    public abstract int getFrameRate();
    public abstract boolean isVideoEnabled();
    public abstract int setAudioEffectPreset(int preset);
    public abstract int setVoiceBeautifier(int preset);
    public abstract int setAudioReverbPreset(int preset);
    public abstract int setVoiceConversionPreset(int preset);
    public abstract int setStreamPriority(int priority);
    @Deprecated public abstract int getNetworkType();
    public abstract int setAudioLevelInterval(int interval);
    public abstract int setLogFileSize(int size);
    public abstract int setDefaultRemoteStreamType(int streamType);
    public abstract int setVideoQualityLevel(int level);

    public abstract int setLocalRenderArea(int x, int y, int width, int height);
    public abstract int setRemoteRenderArea(int x, int y, int width, int height);
    public abstract int setVideoEncoderConfig(VideoEncoderConfig config, int preview);
    @Deprecated public abstract void enableMirrorLegacy(boolean enabled);
    public abstract int setVideoMirror(boolean mirror);
    public abstract int setVideoSourceMirror(String filePath, boolean mirror);
    public abstract int setBeautyEffect(boolean enabled);
    public abstract int setVideoSpeed(int width, int height);

    public abstract int setCameraZoom(int level, int interval);
    public abstract int getCameraMaxZoom();
    public abstract int setCameraFlash(boolean enable);
    public abstract int switchCamera();
    public abstract int setCameraExposure(float bias);
    public abstract int setCameraAutoFocus(boolean enable);

    public abstract int setCustomInfo(String info, int purpose, String othresSequenceNumber);
    /**
     * Returns a String rather than a status int, so failure cannot be signalled through the return
     * value the way the int setters do.
     */
    public abstract String getUserAttribute(String opNotice, String lpQuery);


    public abstract int setVideoRenderer(AudioConfig config);

    public abstract int setVideoSource(String source);

    public abstract int setVideoProfileEx(String directory, int maxpost);
    public abstract int setVideoProfile(int profile);

    @Deprecated public abstract int setLoopbackLegacy(boolean reversal);
    public abstract int setAudioPan(int percent, int start);

    public abstract int addPublishStreamUrl(String url, String lpURLPersistenceKey);
    public abstract int addInjectStreamUrl(String streamUrl, String minor, String waterMark, int streamId);
    public abstract int removeInjectStreamUrl(String url);

    public abstract int setParameters(String parameters);

    @Deprecated public abstract int pauseAudio();
    @Deprecated public abstract int resumeAudio();

    @Deprecated public abstract int setVideoMirrorLegacy(boolean mirror);

    public abstract int setEffectPosition(int soundId, double pan, double gain);
    public abstract int setEffectVolume(int soundId, int volume);
    public abstract int setEffectPitch(int soundId, int pitch);

    public abstract int setEncryptionKey(int method, byte[] key);
    public abstract int setLogLevel(int level);

    public abstract int setSpatialPosition(int audioComponentUpdateFlags);

    public abstract int setLogFile(String filePath);

    public abstract int setCameraTorchOn(boolean enable);

    @Deprecated public abstract int getAudioVolumeLegacy();

    public abstract int startStreamRecording(String outputFile, StreamOptions options);

    public abstract int setChannelProfile(int profile);

    public abstract CodecCapabilities getCodecCaps();

    public abstract int setHighPriority(boolean highPriority);

    public abstract int setRemoteVideoQuality(boolean video, int width, int height);

    public abstract int getVersionCode();

    public abstract int getCallDuration();

    public abstract int setEncryptionSecret(String key);

    public abstract int setRecordingFilePath(String path);

    /**
     * The mixing rate takes a double, while the pitch call below takes two ints.
     */
    public abstract int setAudioMixingRate(double speed);
    public abstract int setAudioMixingPitch(int offset, int disable);

    public abstract int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle);

    public abstract int setAudioQualityOptions(AudioQualityOptions options);
    public abstract int setEncryptionConfig(EncryptionConfig config);
    public abstract int setMediaConfig(MediaConfig config);
    public abstract int setEngineConfig(EngineConfig config);
    public abstract int setTranscodingType(int type);

    /**
     * The second argument is a long, the only long parameter among the abstract methods of this
     * class.
     */
    public abstract int sendStreamData(byte[] data, long info);
}
