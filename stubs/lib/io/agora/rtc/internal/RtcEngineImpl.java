/*
 * Stand-in for Agora's io.agora.rtc.internal.RtcEngineImpl (the served Agora SDK needs its native Android libraries, which
 * can't run here, and its types don't fit rtc.engine). It keeps the engine's settings in memory and returns 0 (success) from
 * the setters; there is no media: no channel is ever joined, so the connection state stays DOWN.
 */
package io.agora.rtc.internal;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import app.camera.AudioConfig;
import app.camera.CapturerConfig;
import app.camera.FilterParams;
import app.camera.ImageOptions;
import app.camera.LocalVideoConfig;
import app.camera.MixerOptions;
import app.camera.VideoFrame;
import rtc.engine.AudioQualityOptions;
import rtc.engine.CodecCapabilities;
import rtc.engine.EngineEventHandler;
import rtc.engine.RtcEngine;
import rtc.engine.VideoDimensions;
import rtc.engine.VideoEncoderConfig;
import rtc.engine.core.EngineConfig;
import rtc.engine.core.EngineVersion;
import rtc.engine.recording.EncryptionConfig;
import rtc.engine.recording.StreamOptions;
import rtc.engine.render.MediaConfig;
import rtc.engine.render.RenderConfig;

public class RtcEngineImpl extends RtcEngine {

    private static final String SDK_VERSION = "3.4.0";

    private Context context;
    private String appId;
    private final List<EngineEventHandler> handlers = new CopyOnWriteArrayList<>();
    private final String callId = UUID.randomUUID().toString();
    private VideoEncoderConfig encoderConfig;
    private String parameters, logFile, encryptionSecret, mixingFile;
    private boolean videoEnabled, previewing, videoMuted, videoMirror, audioMuted, speakerphone, inEarMonitoring;
    private boolean audioEnabled = true, localAudioEnabled = true;
    private int clientRole, channelProfile, audioProfile, audioScenario, logLevel, audioLevelInterval, recordingVolume = 100;

    public RtcEngineImpl(Context context, String appId, EngineEventHandler handler) {
        reinitialize(context, appId, handler);
    }

    /** No native library to load. */
    public static synchronized boolean initializeNativeLibs() {
        return true;
    }

    /**
     * Returns a fixed string here, whereas Agora's engine reads its version from its native
     * library.
     */
    public static String nativeGetSdkVersion() {
        return SDK_VERSION;
    }

    public static String nativeGetChatEngineVersion() {
        return SDK_VERSION;
    }

    public static String nativeGetErrorDescription(int code) {
        return code == 0 ? "no error" : "error " + code;
    }

    public static boolean checkIfInUIThread(String tag) {
        boolean ui = Looper.myLooper() == Looper.getMainLooper();
        if (!ui) Log.w("RtcEngine", tag + " is not called on the UI thread");
        return ui;
    }

    public void reinitialize(Context context, String appId, EngineEventHandler handler) {
        this.context = context;
        this.appId = appId;
        handlers.clear();
        addHandler(handler);
    }

    public void addHandler(EngineEventHandler handler) {
        if (handler != null && !handlers.contains(handler)) handlers.add(handler);
    }

    public void doDestroy() {
        previewing = false;
        mixingFile = null;
        handlers.clear();
        context = null;
    }

    /**
     * An identity hash stands where Agora returns the native engine handle, so no native call can
     * be made through it.
     */
    @Override public long getNativeHandle() { return System.identityHashCode(this); }
    @Override public void setStreamConfigurations(boolean audio, boolean video, boolean screen) { }
    @Override public int setProxy(boolean enable, FilterParams p) { return 0; }
    @Override public int setPublishStateLegacy(boolean publish, boolean screenshare, boolean audioCapture) { return 0; }
    @Override public int setHighQualityAudio(boolean highquality) { return 0; }
    @Override public int enableVideo() { videoEnabled = true; return 0; }
    @Override public int disableVideo() { videoEnabled = false; previewing = false; return 0; }
    @Override public int enableAudio() { audioEnabled = true; return 0; }
    @Override public int disableAudio() { audioEnabled = false; return 0; }
    @Override public int setLocalVideoCanvas(LocalVideoConfig config) { return 0; }
    @Override public int setRemoteVideoStreamType(int streamId, RenderConfig config) { return 0; }
    @Override public int setVideoDimensions(VideoDimensions dimension) { return 0; }
    @Override public int setDefaultMuteAllVideo(boolean enable) { return 0; }
    @Override public int setPanPosition(float x, float y) { return 0; }
    @Override public int setVideoCropRegion(int region, int x, int y, int maxHPS) { return 0; }
    @Override public int setDistance(float minDistance, float maxDistance) { return 0; }
    @Override public void setEarbackLegacy(boolean enable) { }
    @Override public int setRemoteVolume(int uid, int volume) { return 0; }
    @Override public int setRemoteAudioVolume(int uid, int percent) { return 0; }
    @Override public int setLocalAudioVolume(int percent) { recordingVolume = percent; return 0; }
    @Override public int setLocalVideoRenderMode(RenderConfig config) { return 0; }
    @Override public int startPreview() { previewing = videoEnabled; return previewing ? 0 : -1; }
    @Override public int stopPreview() { previewing = false; return 0; }
    @Override public boolean isVideoPreviewEnabled(boolean unused) { return previewing; }
    @Override public int setClientRole(int role) { clientRole = role; return 0; }
    @Override public int enableSpeakerphone(boolean enabled) { speakerphone = enabled; return 0; }
    @Override public boolean isSpeakerphoneEnabled() { return speakerphone; }
    @Override public int setEnableSpeakerCompat(boolean value) { return 0; }
    @Override public boolean isAudioMuted() { return audioMuted; }
    @Override public int muteLocalAudio(boolean muted) { audioMuted = muted; return 0; }
    @Override public int enableLocalAudio(boolean enabled) { localAudioEnabled = enabled; return 0; }
    @Override public int muteLocalVideo(boolean muted) { videoMuted = muted; return 0; }
    @Override public int muteRemoteAudio(int uid, boolean muted) { return 0; }
    @Override public int muteRemoteVideo(int uid, boolean muted) { return 0; }
    @Override public int enableLocalVideoPreview(boolean enabled) { return enabled ? startPreview() : stopPreview(); }
    @Override public boolean isLocalVideoPreviewing() { return previewing; }
    /**
     * Always false here, whereas Agora's engine asks the device camera.
     */
    @Override public boolean isCameraZoomSupported() { return false; }
    @Override public float getAudioMixingVolume() { return 0; }
    @Override public int stopStreamRecording(String uri) { return 0; }
    @Override public int setImageOptions(ImageOptions options) { return 0; }
    @Override public int setMixerOptions(MixerOptions options) { return 0; }
    @Override public int getMixerVolume() { return 0; }
    @Override public int setCapturerConfig(CapturerConfig config) { return 0; }
    @Override public int updateCapturerConfig(CapturerConfig config) { return 0; }
    @Override public int muteRemoteStreamLegacy(int stream, boolean mute) { return 0; }
    @Override public boolean pushVideoFrame(VideoFrame frame) { return videoEnabled && !videoMuted && frame != null; }
    @Override public void setRecordingEnabled(boolean record) { }
    @Override public int getRecordingVolume() { return recordingVolume; }
    @Override public int getRecordingStatus() { return 0; }
    @Override public int getConnectionState() { return EngineEventHandler.ConnectionState.DOWN; }
    @Override public int getCallIdLegacy() { return callId.hashCode(); }
    /**
     * One random ID is kept for the engine's whole life here, whereas Agora assigns a new call ID
     * each time a channel is joined.
     */
    @Override public String getCallId() { return callId; }
    @Override public int getAudioStatus() { return 0; }
    @Override public int enableDualMonitor(boolean recIn, boolean playOut) { return 0; }
    @Override public int setAudioScenario(int scenario) { audioScenario = scenario; return 0; }
    @Override public int setAudioProfile(int profile) { audioProfile = profile; return 0; }
    @Override public int setAudioProfileEnabled(boolean enabled) { return 0; }
    /**
     * Always 0 here, whereas Agora's engine reports the length of the file being mixed.
     */
    @Override public int getAudioMixingDuration() { return 0; }
    @Override public int getAudioMixingPosition() { return 0; }
    @Override public int stopAudioMixing() { mixingFile = null; return 0; }
    @Override public int getAudioPlayoutVolume() { return 0; }
    @Override public int getAudioLevel() { return 0; }
    @Override public boolean isMicrophoneMuted() { return audioMuted || !localAudioEnabled; }
    @Override public boolean isInEarMonitoring() { return inEarMonitoring; }
    @Override public int enableInEarMonitoring(boolean enableInEarMonitoring) { inEarMonitoring = enableInEarMonitoring; return 0; }
    @Override public int setAudioDelay(int delay) { return 0; }
    @Override public int getVideoStreamCount() { return 0; }
    @Override public int getFrameRate() { return encoderConfig == null ? 0 : encoderConfig.framerate; }
    @Override public boolean isVideoEnabled() { return videoEnabled; }
    @Override public int setAudioEffectPreset(int preset) { return 0; }
    @Override public int setVoiceBeautifier(int preset) { return 0; }
    @Override public int setAudioReverbPreset(int preset) { return 0; }
    @Override public int setVoiceConversionPreset(int preset) { return 0; }
    @Override public int setStreamPriority(int priority) { return 0; }
    @Override public int getNetworkType() { return 0; }
    @Override public int setAudioLevelInterval(int interval) { audioLevelInterval = interval; return 0; }
    @Override public int setLogFileSize(int size) { return 0; }
    @Override public int setDefaultRemoteStreamType(int streamType) { return 0; }
    @Override public int setVideoQualityLevel(int level) { return 0; }
    @Override public int setLocalRenderArea(int x, int y, int width, int height) { return 0; }
    @Override public int setRemoteRenderArea(int x, int y, int width, int height) { return 0; }
    @Override public int setVideoEncoderConfig(VideoEncoderConfig config, int preview) { encoderConfig = config; return 0; }
    @Override public void enableMirrorLegacy(boolean enabled) { }
    @Override public int setVideoMirror(boolean mirror) { videoMirror = mirror; return 0; }
    @Override public int setVideoSourceMirror(String filePath, boolean mirror) { return 0; }
    @Override public int setBeautyEffect(boolean enabled) { return 0; }
    @Override public int setVideoSpeed(int width, int height) { return 0; }
    @Override public int setCameraZoom(int level, int interval) { return 0; }
    @Override public int getCameraMaxZoom() { return 0; }
    @Override public int setCameraFlash(boolean enable) { return 0; }
    /**
     * Nothing is switched here, yet 0 is returned, whereas Agora's engine swaps between the front
     * and rear cameras.
     */
    @Override public int switchCamera() { return 0; }
    @Override public int setCameraExposure(float bias) { return 0; }
    @Override public int setCameraAutoFocus(boolean enable) { return 0; }
    @Override public int setCustomInfo(String info, int purpose, String othresSequenceNumber) { return 0; }
    @Override public String getUserAttribute(String opNotice, String lpQuery) { return null; }
    @Override public int setVideoRenderer(AudioConfig config) { return 0; }
    @Override public int setVideoSource(String source) { return 0; }
    @Override public int setVideoProfileEx(String directory, int maxpost) { return 0; }
    @Override public int setVideoProfile(int profile) { return 0; }
    @Override public int setLoopbackLegacy(boolean reversal) { return 0; }
    @Override public int setAudioPan(int percent, int start) { return 0; }
    @Override public int addPublishStreamUrl(String url, String lpURLPersistenceKey) { return 0; }
    @Override public int addInjectStreamUrl(String streamUrl, String minor, String waterMark, int streamId) { return 0; }
    @Override public int removeInjectStreamUrl(String url) { return 0; }
    @Override public int setParameters(String parameters) { this.parameters = parameters; return 0; }
    @Override public int pauseAudio() { return 0; }
    @Override public int resumeAudio() { return 0; }
    @Override public int setVideoMirrorLegacy(boolean mirror) { return 0; }
    @Override public int setEffectPosition(int soundId, double pan, double gain) { return 0; }
    @Override public int setEffectVolume(int soundId, int volume) { return 0; }
    @Override public int setEffectPitch(int soundId, int pitch) { return 0; }
    @Override public int setEncryptionKey(int method, byte[] key) { return 0; }
    @Override public int setLogLevel(int level) { logLevel = level; return 0; }
    @Override public int setSpatialPosition(int audioComponentUpdateFlags) { return 0; }
    @Override public int setLogFile(String filePath) { logFile = filePath; return 0; }
    @Override public int setCameraTorchOn(boolean enable) { return 0; }
    @Override public int getAudioVolumeLegacy() { return 0; }
    @Override public int startStreamRecording(String outputFile, StreamOptions options) { return 0; }
    @Override public int setChannelProfile(int profile) { channelProfile = profile; return 0; }
    @Override public CodecCapabilities getCodecCaps() { return new CodecCapabilities(); }
    @Override public int setHighPriority(boolean highPriority) { return 0; }
    @Override public int setRemoteVideoQuality(boolean video, int width, int height) { return 0; }
    @Override public int getVersionCode() { return EngineVersion.getNativeVersion(); }
    @Override public int getCallDuration() { return 0; }
    @Override public int setEncryptionSecret(String key) { encryptionSecret = key; return 0; }
    @Override public int setRecordingFilePath(String path) { return 0; }
    @Override public int setAudioMixingRate(double speed) { return 0; }
    @Override public int setAudioMixingPitch(int offset, int disable) { return 0; }
    /**
     * Only the path is remembered here, whereas Agora's engine plays the file and mixes it into
     * the stream.
     */
    @Override public int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle) { mixingFile = filePath; return 0; }
    @Override public int setAudioQualityOptions(AudioQualityOptions options) { return 0; }
    @Override public int setEncryptionConfig(EncryptionConfig config) { return 0; }
    @Override public int setMediaConfig(MediaConfig config) { return 0; }
    @Override public int setEngineConfig(EngineConfig config) { return 0; }
    @Override public int setTranscodingType(int type) { return 0; }
    @Override public int sendStreamData(byte[] data, long info) { return 0; }
}
