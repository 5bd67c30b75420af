/*
 * Stand-in for the CC (bokecc) live SDK (not served): the room's events, delivered on the main thread.
 */
package com.bokecc.sdk.mobile.live;

import com.bokecc.sdk.mobile.live.pojo.ChatMessage;

public interface DWLiveListener {
    default void onLiveStatus(DWLive.PlayStatus playStatus) {
    }

    default void onStreamEnd(boolean isNormal) {
    }

    default void onPublicChatMessage(ChatMessage msg) {
    }

    default void onBanStream(String reason) {
    }

    default void onUnbanStream() {
    }
}
