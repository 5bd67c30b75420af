package app.camera;

/**
 * Mixer options handed to RtcEngine.setMixerOptions; the engine reads no field of it.
 */
public class MixerOptions {
}
