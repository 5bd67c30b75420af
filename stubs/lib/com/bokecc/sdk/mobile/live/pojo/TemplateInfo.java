/*
 * Stand-in for the CC (bokecc) live SDK (not served): which parts the room's template shows, "1" = shown.
 */
package com.bokecc.sdk.mobile.live.pojo;

public class TemplateInfo {
    private final String chatView, qaView, pdfView;

    public TemplateInfo(String chatView, String qaView, String pdfView) {
        this.chatView = chatView;
        this.qaView = qaView;
        this.pdfView = pdfView;
    }

    public String getChatView() {
        return chatView;
    }

    public String getQaView() {
        return qaView;
    }

    public String getPdfView() {
        return pdfView;
    }
}
