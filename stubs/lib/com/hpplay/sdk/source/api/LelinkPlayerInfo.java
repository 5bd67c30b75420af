/*
 * Stand-in for the Lelink (hpplay) cast SDK (not served): what to play on the cast device.
 */
package com.hpplay.sdk.source.api;

public class LelinkPlayerInfo {
    public static final int TYPE_VIDEO = 102;

    private String url;
    private int type = TYPE_VIDEO;
    private int startPosition;

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }
}
