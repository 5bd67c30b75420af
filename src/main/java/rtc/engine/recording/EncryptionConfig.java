package rtc.engine.recording;

/**
 * Encryption settings handed to RtcEngine.setEncryptionConfig; the engine reads no field of it.
 */
public class EncryptionConfig {
}
