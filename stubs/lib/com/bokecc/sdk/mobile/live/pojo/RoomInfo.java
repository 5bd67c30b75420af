/*
 * Stand-in for the CC (bokecc) live SDK (not served): the live room that was logged in to.
 */
package com.bokecc.sdk.mobile.live.pojo;

public class RoomInfo {
}
