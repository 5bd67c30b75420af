/*
 * Stand-in for the CC (bokecc) live SDK (not served): the live room that was logged in to.
 */
package com.bokecc.sdk.mobile.live.pojo;

public class RoomInfo {
    private final String id;

    public RoomInfo(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
