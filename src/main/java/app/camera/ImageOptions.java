package app.camera;

/**
 * Image options handed to RtcEngine.setImageOptions; the engine reads no field of it.
 */
public class ImageOptions {
}
