/*
 * Stand-in for the Gensee live SDK (not served): the room's chat events.
 */
package com.gensee.player;

import com.gensee.entity.ChatMsg;

public interface OnChatListener {
    void onPublish(boolean onlyPublish);

    void onReconnection();

    void onChatWithPublic(ChatMsg chatMsg);

    void onChatWithPerson(ChatMsg chatMsg);

    void onMute(boolean isMute);

    void onRoomMute(boolean isMute);

    void onChatcensor(String sender, String content);
}
