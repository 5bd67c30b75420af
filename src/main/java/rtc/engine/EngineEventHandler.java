/*
 * Defines the callback surface for engine events, along with the value classes and integer code
 * tables that go with it. Every callback has an empty body, so a subclass overrides only the
 * events it needs and any other event is ignored. Statistics arrive as plain mutable objects from
 * the nested value classes, and states, errors and warnings arrive as bare ints. The nested
 * constant classes give names to those int values. RtcEngine.setEventHandler passes a handler to
 * the shared engine instance.
 */
package rtc.engine;

import android.graphics.Rect;

public abstract class EngineEventHandler {
    /**
     * Named values for err are in ErrorCodes below. Some numbers also appear in WarnCodes under
     * another name: 8 is both ERR_INVALID_VIEW and WARN_INVALID_VIEW, and 16 is both
     * ERR_INIT_VIDEO and WARN_INIT_VIDEO. So read a code against the table that matches the
     * callback it came through.
     */
    public void onError(int err) {
    }

    /**
     * Has the same parameter list as onRejoinChannelSuccess (channel, uid, elapsed), so one
     * override body can serve both.
     */
    public void onJoinChannelSuccessLegacy(String channel, int uid, int elapsed) {
    }

    /**
     * Compare warn against WarnCodes, not ErrorCodes, because the two tables reuse 8 and 16.
     */
    public void onWarning(int warn) {
    }

    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onConnectionLost() {
    }

    public void onEngineStarted() {
    }

    @Deprecated
    public void onMediaOpened() {
    }

    @Deprecated
    public void onEngineLoaded() {
    }

    public void onRequestChannelKey() {
    }

    public void onAudioDeviceChanged(String deviceId) {
    }

    public void onStreamUrlUnpublished(String url) {
    }

    /**
     * Takes the same LocalStats type that onLocalStats receives, so one stats-handling routine can
     * serve both.
     */
    public void onLeaveChannelLegacy(LocalStats stats) {
    }

    @Deprecated
    public void onVideoStopped() {
    }

    public void onStreamData(int uid, int id, byte[] data) {
    }

    public void onStreamUnpublished(int id) {
    }

    public void onLocalVideoStateChanged(int state) {
    }

    @Deprecated
    public void onVideoStreamInfo(int uid, int type, short width, short height) {
    }

    public void onRtmpStreamingStateChanged(String url, int state, int code) {
    }

    public void onRtmpStreamingStatus(String url, int status, int code) {
    }

    public void onTranscodingUpdated() {
    }

    public void onNetworkQuality(int uid, int tx, int rx) {
    }

    public void onLastmileQuality(int quality) {
    }

    public void onUserMuteAudio(int muted, boolean audio) {
    }

    public void onUserMuteVideo(int muted, boolean video) {
    }

    public void onKeyRotated(String channel, int uid) {
    }

    public void onVideoRotationChanged(boolean rotated) {
    }

    public void onVideoEnabledChanged(boolean enabled) {
    }

    public void onRemoteAudioStateChanged(int connectionId, int remoteUserId, int state, int reason, int elapsed) {
    }

    /**
     * ConnectionState below names the ints 0 to 6.
     */
    public void onConnectionStateChanged(int state, int reason) {
    }

    public void onAudioQuality(int level, int jitter, int delay) {
    }

    public void onLocalAudioStateChanged(int state) {
    }

    public void onRemoteAudioEnabled(int muted, boolean enabled) {
    }

    public void onRemoteVideoEnabled(int muted, boolean enabled) {
    }

    public void onVideoSizeChanged(int id, int width, int height, int rotation) {
    }

    public void onFirstLocalVideoFrame() {
    }

    public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
    }

    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
    }

    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
    }

    public void onClientRoleChanged(int oldRole, int newRole) {
    }

    public void onRemoteVideoStats(int stats, int height, int status, int fps) {
    }

    /**
     * NetworkStats always carries its two LinkCounters objects, so an override can read sendStats
     * and recvStats without a null check unless code has set them to null.
     */
    public void onNetworkStats(NetworkStats stats) {
    }

    public void onChannelStats(ChannelStats stats) {
    }

    public void onRemoteStats(RemoteStreamStats stats) {
    }

    public void onVideoDimensions(VideoDimensionInfo info) {
    }

    public void onLocalStats(LocalStats stats) {
    }

    /**
     * Receives an array of UserInfo entries, each with a uid and flags, plus a separate int. The
     * shown code does not tie speakers to info.length, so loops should be bounded by the array
     * length.
     */
    public void onAudioVolumeIndication(UserInfo[] info, int speakers) {
    }

    @Deprecated
    public void onCameraReady() {
    }

    /**
     * Both camera-area callbacks take an android.graphics.Rect, which is the only reason Rect is
     * imported here.
     */
    public void onCameraFocusAreaChanged(Rect info) {
    }

    public void onCameraExposureAreaChanged(Rect info) {
    }

    @Deprecated
    public void onFacePositionChanged(int x, int y, int width, int height) {
    }

    public void onAudioEffectFinished(int id) {
    }

    public void onAudioMixingStateChanged(int state, int reason) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onFirstRemoteAudioFrame(int uid, int elapsed) {
    }

    public void onUserInfoUpdated(int uid, String key, String value) {
    }

    public void onUserEnableLocalVideo(int id, boolean enable) {
    }

    public void onStreamMessage(int uid, int streamId) {
    }

    public void onAudioRouteChanged(int routing) {
    }

    @Deprecated
    public void onFirstLocalAudioFrame() {
    }

    public void onStreamMessageError(int uid, int streamId) {
    }

    @Deprecated
    public void onMediaEngineEvent(int timestamp, int ts) {
    }

    public void onStreamInjectedStatus(int url, int status) {
    }

    /**
     * Every field is a public int that defaults to 0 until it is assigned, so a 0 cannot be told
     * apart from a value that was never set.
     */
    public static class VideoDimensionInfo {
        public int layer;
        public int uid;
        public int width;
        public int height;
        public int frameRate;
        public int lostRate;
        public int keyFrameInterval;

        /**
         * Kept for compatibility, but marked deprecated, so reading or writing it draws a compiler
         * warning.
         */
        @Deprecated
        public int delay;
    }

    /**
     * The byte and packet counters are Java ints, so they top out at 2,147,483,647 and wrap to
     * negative if they are incremented past that.
     */
    public static class RemoteStreamStats {
        public int uid;
        public int quality;
        public int rxBytes;
        public int txBytes;
        public int txPackets;
    }

    /**
     * NetworkStats Class.
     */
    public static class NetworkStats {
        public int rtt;
        /**
         * state is a short, unlike the int fields around it, so it holds only -32768 to 32767.
         */
        public short state;
        /**
         * Both counter objects are created when NetworkStats is constructed, so a new instance
         * never has null counters. The fields are public and not final, though, so code can still
         * replace them or set them to null.
         */
        public LinkCounters sendStats=new LinkCounters();
        public LinkCounters recvStats=new LinkCounters();

        /**
         * Three int counts per link direction, shared by sendStats and recvStats.
         */
        public static class LinkCounters {
            public int sent;
            public int lost;
            public int retransmitted;
        }
    }

    /**
     * ChannelStats Class.
     */
    public static class ChannelStats {
        /**
         * A plain int holder: cpuUsage, duration, byte totals, kbps rates and userCount all
         * default to 0.
         */
        public int cpuUsage;
        public int duration;
        public int txBytes;
        public int rxBytes;
        public int txKbps;
        public int rxKbps;
        public int userCount;
    }

    /**
     * LocalStats Class.
     */
    public static class LocalStats {
        /**
         * sendRate and recvRate are doubles, while every other field is an int. An override
         * reading them must not assume integer values.
         */
        public int rtt;
        public int txLossRate;
        public int rxLossRate;
        public double sendRate;
        public double recvRate;
        public int cpuAppUsage;
        public int cpuTotalUsage;

        /**
         * Byte counters are ints and wrap past 2,147,483,647, just as in RemoteStreamStats.
         */
        public int rxBytes;
        public int txBytes;
        public int txAudioBytes;
        public int txVideoBytes;
        public int rxAudioBytes;
        public int rxVideoBytes;
        public int txPackets;
        public int rxPackets;

    }

    /**
     * A single speaker entry in the array passed to onAudioVolumeIndication.
     */
    public static class UserInfo {
        public int uid;
        public int flags;
    }

    /**
     * Declare connection status.
     */
    public static class ConnectionState {
        
        /**
         * The values 0 to 5 are contiguous. DOWN is 6 and is declared apart from the rest.
         */
        public static final int UNKNOWN = 0;
        public static final int CONNECTING = 1;
        public static final int CONNECTED = 2;
        public static final int RECONNECTING = 3;
        public static final int SUSPENDED = 4;
        public static final int FAILED = 5;

        public static final int DOWN = 6;

    }


    /**
     * Codes fall into bands: 0 to 18, then 101 to 123, then 1001 to 1023, then 1501. The numbers
     * inside each band have gaps, so a switch over them needs a default branch.
     */
    public static class ErrorCodes {

        public static final int ERR_OK = 0;
        public static final int ERR_FAILED = 1;
        public static final int ERR_INVALID_ARGUMENT = 2;
        public static final int ERR_NOT_READY = 3;
        public static final int ERR_NOT_SUPPORTED = 4;
        public static final int ERR_REFUSED = 5;
        public static final int ERR_BUFFER_TOO_SMALL = 6;
        public static final int ERR_NOT_INITIALIZED = 7;
        public static final int ERR_INVALID_VIEW = 8;

        public static final int ERR_NO_PERMISSION = 9;
        public static final int ERR_TIMEDOUT = 10;
        public static final int ERR_CANCELED = 11;
        public static final int ERR_TOO_OFTEN = 12;
        public static final int ERR_BIND_SOCKET = 13;
        public static final int ERR_NET_DOWN = 14;
        public static final int ERR_NET_NOBUFS = 15;
        
        public static final int ERR_INIT_VIDEO = 16;
        public static final int ERR_JOIN_CHANNEL_REJECTED = 17;
        public static final int ERR_LEAVE_CHANNEL_REJECTED = 18;

        /**
         * Numbers 103 to 107 are not here but are in WarnCodes.
         */
        public static final int ERR_INVALID_APP_ID = 101;
        public static final int ERR_INVALID_CHANNEL_NAME = 102;
        
        @Deprecated
        public static final int ERR_TOKEN_EXPIRED = 109;
        
        public static final int ERR_CONNECTION_INTERRUPTED = 111;
        public static final int ERR_CONNECTION_LOST = 112;
        public static final int ERR_NOT_IN_CHANNEL = 113;
        public static final int ERR_SIZE_TOO_LARGE = 114;
        public static final int ERR_BITRATE_LIMIT = 115;
        public static final int ERR_TOO_MANY_DATA_STREAMS = 116;
        
        public static final int ERR_DECRYPTION_FAILED = 120;
        public static final int ERR_CLIENT_IS_BANNED_BY_SERVER = 123;
        
        /**
         * Invalid token.
         */
        @Deprecated
        public static final int ERR_INVALID_TOKEN = 110;

        /**
         * In this band, 1014, 1016 and 1019 are absent. WarnCodes uses those numbers, so the error
         * and warning tables interleave here.
         */
        public static final int ERR_LOAD_MEDIA_ENGINE = 1001;
        public static final int ERR_START_CALL = 1002;
        
        @Deprecated
        public static final int ERR_START_CAMERA = 1003;
        public static final int ERR_START_VIDEO_RENDER = 1004;
        public static final int ERR_ADM_GENERAL_ERROR = 1005;
        public static final int ERR_ADM_JAVA_RESOURCE = 1006;
        
        public static final int ERR_ADM_SAMPLE_RATE = 1007;
        public static final int ERR_ADM_INIT_PLAYOUT = 1008;
        public static final int ERR_ADM_START_PLAYOUT = 1009;
        public static final int ERR_ADM_STOP_PLAYOUT = 1010;
        public static final int ERR_ADM_INIT_RECORDING = 1011;
        public static final int ERR_ADM_START_RECORDING = 1012;
        public static final int ERR_ADM_STOP_RECORDING = 1013;
        public static final int ERR_ADM_RUNTIME_PLAYOUT_ERROR = 1015;
        public static final int ERR_ADM_RUNTIME_RECORDING_ERROR = 1017;
        public static final int ERR_ADM_RECORD_AUDIO_FAILED = 1018;
        public static final int ERR_ADM_INIT_LOOPBACK = 1022;
        public static final int ERR_ADM_START_LOOPBACK = 1023;
        public static final int ERR_VDM_CAMERA_NOT_AUTHORIZED = 1501;
    }


    /**
     * Declared out of numeric order: 1033 comes first and 8 second. The table shares 8 and 16 with
     * ErrorCodes.
     */
    public static class WarnCodes {
        public static final int WARN_ADM_RECORD_IS_OCCUPIED= 1033;
        public static final int WARN_INVALID_VIEW= 8;
        public static final int WARN_APM_HOWLING = 1051;

        public static final int WARN_NO_AVAILABLE_CHANNEL = 103;
        public static final int WARN_LOOKUP_CHANNEL_TIMEOUT = 104;


        @Deprecated
        public static final int WARN_LOOKUP_CHANNEL_REJECTED = 105;
        public static final int WARN_OPEN_CHANNEL_TIMEOUT = 106;
        public static final int WARN_OPEN_CHANNEL_REJECTED = 107;

        public static final int WARN_AUDIO_MIXING_OPEN_ERROR= 701;
        public static final int WARN_ADM_RUNTIME_PLAYOUT_WARNING= 1014;
        public static final int WARN_ADM_RUNTIME_RECORDING_WARNING = 1016;
        public static final int WARN_ADM_RECORD_AUDIO_SILENCE = 1019;
        /**
         * 20 lies inside no ErrorCodes band. ErrorCodes stops at 18 in its first band.
         */
        public static final int WARN_PENDING = 20;
        public static final int WARN_INIT_VIDEO = 16;
        public static final int WARN_OPEN_CHANNEL_INVALID_TICKET = 121;
        public static final int WARN_OPEN_CHANNEL_TRY_NEXT_VOS = 122;
    }


    /**
     * Communication modes.
     */
    public static class MediaType {
        /**
         * VideoEncoderConfig.mode takes AUDIO_VIDEO (1) as its default.
         */
        public final static int AUDIO_ONLY = 0;
        public final static int AUDIO_VIDEO = 1;
    }


    /**
     * Video qualities
     */
    public static class QualityLevel {
        /**
         * There is no 0 level. The values are 1 and 2 only.
         */
        public final static int LOW = 1;
        public final static int HIGH = 2;
    }

    /**
     * The values are sparse (0, 2, 10, 12, and so on up to 55), so compare them to the named
     * constants, never by ordinal position or arithmetic on neighbours.
     */
    @Deprecated
    public static class EventCodes {
        public static final int STATUS_IDLE = 0;
        public static final int STATUS_CONNECTING = 2;
        public static final int STATUS_CONNECTED = 10;
        public static final int STATUS_RECONNECTING = 12;
        public static final int STATUS_DISCONNECTED = 13;
        public static final int STATUS_JOINED = 20;
        public static final int STATUS_PUBLISHING = 22;
        public static final int STATUS_PUBLISHED = 23;
        public static final int STATUS_STOPPED = 30;
        public static final int STATUS_STANDBY = 31;
        public static final int STATUS_PAUSED = 32;
        public static final int STATUS_RESUMED = 33;
        public static final int STATUS_MUTED = 35;
        public static final int STATUS_UNMUTED = 36;
        public static final int STATUS_FAILED = 37;
        public static final int STATUS_RECORDING = 40;
        public static final int STATUS_RECORD_STOPPED = 42;
        public static final int STATUS_RECORD_PAUSED = 43;
        public static final int STATUS_PREVIEW = 45;
        public static final int STATUS_PREVIEW_STOPPED = 47;
        public static final int STATUS_CAPTURE = 48;
        public static final int STATUS_RENDER = 50;
        public static final int STATUS_SEND = 52;
        public static final int STATUS_RECEIVE = 54;
        public static final int STATUS_CLOSED= 55;
    }

}
