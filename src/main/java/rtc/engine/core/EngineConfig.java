package rtc.engine.core;

/**
 * Engine settings handed to RtcEngine.setEngineConfig; the engine reads no field of it.
 */
public class EngineConfig {
}
