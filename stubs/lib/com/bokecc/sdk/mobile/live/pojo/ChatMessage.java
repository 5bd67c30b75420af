/*
 * Stand-in for the CC (bokecc) live SDK (not served): a public chat message of the room.
 */
package com.bokecc.sdk.mobile.live.pojo;

public class ChatMessage {
    private final String userId, userName, message;
    private final long time;

    public ChatMessage(String userId, String userName, String message, long time) {
        this.userId = userId;
        this.userName = userName;
        this.message = message;
        this.time = time;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getMessage() {
        return message;
    }

    public long getTime() {
        return time;
    }
}
