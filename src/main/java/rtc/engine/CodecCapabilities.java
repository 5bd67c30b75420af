package rtc.engine;

/**
 * Codec support returned by RtcEngine.getCodecCaps; the stand-in engine reports no hardware codec.
 */
public class CodecCapabilities {
}
