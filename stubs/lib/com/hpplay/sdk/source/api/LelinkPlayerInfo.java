/*
 * Stand-in for the Lelink (hpplay) cast SDK (not served): what to play on the cast device.
 */
package com.hpplay.sdk.source.api;

public class LelinkPlayerInfo {
    private String url;
    private int startPosition;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }
}
