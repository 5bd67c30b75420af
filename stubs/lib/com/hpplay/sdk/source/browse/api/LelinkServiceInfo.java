/*
 * Stand-in for the Lelink (hpplay) cast SDK (not served): a TV or box found on the local network.
 */
package com.hpplay.sdk.source.browse.api;

public class LelinkServiceInfo {
    private final String uid, name, ip;

    public LelinkServiceInfo(String uid, String name, String ip) {
        this.uid = uid;
        this.name = name;
        this.ip = ip;
    }

    public String getName() {
        return name;
    }
}
