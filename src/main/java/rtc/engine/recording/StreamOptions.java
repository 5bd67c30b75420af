package rtc.engine.recording;

/**
 * Recording options handed to RtcEngine.startStreamRecording; the engine reads no field of it.
 */
public class StreamOptions {
}
