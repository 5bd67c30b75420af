/*
 * Stand-in for the CC (bokecc) live SDK (not served): the room's stream publishing, handed to the login listener.
 */
package com.bokecc.sdk.mobile.live.pojo;

public class PublishInfo {
}
