/*
 * Stand-in for the Gensee live SDK (not served): a user in the room.
 */
package com.gensee.routine;

public class UserInfo {
    private final long userId;

    public UserInfo(long userId) {
        this.userId = userId;
    }

    public long getUserId() {
        return userId;
    }
}
