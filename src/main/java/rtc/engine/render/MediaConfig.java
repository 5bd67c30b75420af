package rtc.engine.render;

/**
 * Media settings handed to RtcEngine.setMediaConfig; the engine reads no field of it.
 */
public class MediaConfig {
}
