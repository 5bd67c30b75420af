package app.camera;

/**
 * Audio settings handed to RtcEngine.setVideoRenderer; the engine reads no field of it.
 */
public class AudioConfig {
}
