/*
 * Turns RtcEngine.getSdkVersion into an int with two decimal digits per dot-separated part.
 */
package rtc.engine.core;

import rtc.engine.RtcEngine;

/**
 * Version of the engine library, as a number: "3.4.0" gives 30400.
 */
public class EngineVersion {

    public static int getNativeVersion() {
        int version = 0;
        for (String part : RtcEngine.getSdkVersion().split("\\.")) {
            // Each part multiplies the running total by 100 before it is added, and a part that is
            // not all digits counts as 0. So "3.4.0-rc" gives 30400, and "3.100" gives 400 because
            // a part above 99 spills into the previous one.
            version = version * 100 + (part.matches("\\d+") ? Integer.parseInt(part) : 0);
        }
        return version;
    }
}
