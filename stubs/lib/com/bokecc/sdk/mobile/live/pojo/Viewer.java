/*
 * Stand-in for the CC (bokecc) live SDK (not served): the logged-in viewer.
 */
package com.bokecc.sdk.mobile.live.pojo;

public class Viewer {
    private final String name;

    public Viewer(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
