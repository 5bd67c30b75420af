/*
 * Stand-in for the Gensee live SDK (not served): one chat message of the room.
 */
package com.gensee.entity;

import java.util.UUID;

public class ChatMsg {
    private final String id, content, richText, sender, chatId;
    private final long senderId;
    private final int senderRole;

    public ChatMsg(String content, String richText, long senderId, String sender, int senderRole) {
        this.id = UUID.randomUUID().toString();
        this.chatId = id;
        this.content = content;
        this.richText = richText;
        this.senderId = senderId;
        this.sender = sender;
        this.senderRole = senderRole;
    }

    public String getId() {
        return id;
    }

    public String getChatId() {
        return chatId;
    }

    public String getContent() {
        return content;
    }

    public String getRichText() {
        return richText;
    }

    public long getSenderId() {
        return senderId;
    }

    public String getSender() {
        return sender;
    }

    public int getSenderRole() {
        return senderRole;
    }
}
