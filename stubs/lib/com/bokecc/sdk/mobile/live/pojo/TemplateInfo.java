/*
 * Stand-in for the CC (bokecc) live SDK (not served): which parts the room's template shows, "1" = shown.
 */
package com.bokecc.sdk.mobile.live.pojo;

public class TemplateInfo {
    private final String chatView, qaView;

    public TemplateInfo(String chatView, String qaView) {
        this.chatView = chatView;
        this.qaView = qaView;
    }

    public String getChatView() {
        return chatView;
    }

    public String getQaView() {
        return qaView;
    }
}
