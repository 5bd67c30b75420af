/*
 * A mutable holder of defaults: 360x640 at 15 frames per second with bitrate 500, audio bitrates
 * 32000 and 52000, mode AUDIO_VIDEO, and null strings until they are assigned.
 */
package rtc.engine;

@Deprecated
public class VideoEncoderConfig {

    public int width = 360;
    public int height = 640;
    public int framerate = 15;
    public int bitrate = 500;
    public int minFramerate = 1;

    public int audioBitrate = 32000;
    public int maxAudioBitrate = 52000;

    public int orientationMode = 1;
    public boolean owner = false;
    public int mode = EngineEventHandler.MediaType.AUDIO_VIDEO;

    public String appId = null;
    public String token = null;
    public String channelKey = null;
    public String extraInfo = null;

    public int uidOffset = 0;
    public int extraFlags = 0;
}
