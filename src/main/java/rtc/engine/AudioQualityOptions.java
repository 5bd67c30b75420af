package rtc.engine;

/**
 * Audio quality options handed to RtcEngine.setAudioQualityOptions; the engine reads no field of it.
 */
public class AudioQualityOptions {
}
