/*
 * Stand-in for the CC (bokecc) live SDK (not served): the logged-in viewer.
 */
package com.bokecc.sdk.mobile.live.pojo;

public class Viewer {
    private final String id, name;

    public Viewer(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
