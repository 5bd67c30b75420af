package app.camera;

/**
 * Local video canvas settings handed to RtcEngine.setLocalVideoCanvas; the engine reads no field of it.
 */
public class LocalVideoConfig {
}
