/*
 * Callback that chat views register with LiveSdkManager to receive each chat message.
 */
package live.controller;

import com.bokecc.sdk.mobile.live.pojo.ChatMessage;

/**
 * 接收直播间公聊消息的聊天界面（聊天页、悬浮聊天窗）。
 */
public interface ChatController {
    void onChatMessage(ChatMessage message);
}
