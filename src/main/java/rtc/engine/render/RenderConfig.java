package rtc.engine.render;

/**
 * Render settings handed to RtcEngine.setRemoteVideoStreamType and setLocalVideoRenderMode; the engine reads no field of it.
 */
public class RenderConfig {
}
