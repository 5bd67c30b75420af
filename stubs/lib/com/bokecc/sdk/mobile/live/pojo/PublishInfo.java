/*
 * Stand-in for the CC (bokecc) live SDK (not served): whether the room's teacher is publishing a stream.
 */
package com.bokecc.sdk.mobile.live.pojo;

public class PublishInfo {
    private final boolean publishing;

    public PublishInfo(boolean publishing) {
        this.publishing = publishing;
    }

    public boolean isPublishing() {
        return publishing;
    }
}
