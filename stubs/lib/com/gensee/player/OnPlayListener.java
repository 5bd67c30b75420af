/*
 * Stand-in for the Gensee live SDK (not served): the room's playing events, delivered on the main thread.
 */
package com.gensee.player;

import com.gensee.routine.UserInfo;

public interface OnPlayListener {
    int JOIN_OK = 6;
    int JOIN_FAILED = 8;

    default void onJoin(int result) {
    }

    default void onLeave(int reason) {
    }

    default void onUserJoin(UserInfo user) {
    }

    default void onUserLeave(UserInfo user) {
    }

    default void onCaching(boolean isCaching) {
    }

    default void onVideoBegin() {
    }

    default void onVideoEnd() {
    }

    default void onRollcall(int timeout) {
    }

    default void onInvite(int type, boolean isOpen) {
    }

    default void onErr(int errCode) {
    }

    /** A lottery in the room; info names the winners. The stand-in room holds none. */
    default void onLottery(int cmd, String info) {
    }
}
