package rtc.engine;

/**
 * Video size handed to RtcEngine.setVideoDimensions; the engine reads no field of it.
 */
public class VideoDimensions {
}
