/*
 * Splits a chat message that may embed an image URL between "#start" and "#end" markers into the
 * URL and the text after "#end". It also picks an avatar index from the sender name.
 */
package com.zalvetra.doctor.bean;

import app.util.Md5Utils;

public class ChatItemBeen  {

    public String chatName;
    public String chatMessage;

    public final int imgUrlStart;
    public final int imgUrlEnd;

    public ChatItemBeen(String name , String message) {
        this.chatName = name;
        this.chatMessage = message;
        // message must be non-null; the first position of each marker is found once here.
        imgUrlStart = chatMessage.indexOf("#start");
        imgUrlEnd = chatMessage.indexOf("#end");
    }

    public String getChatName() {
        return chatName;
    }
    public String getChatMessage() {
        if (imgUrlEnd == -1) {
            return chatMessage;
        } else {
            // Returns the text after "#end", e.g. "hi" for "#startabc#endhi".
            return chatMessage.substring(imgUrlEnd + "#end".length(),chatMessage.length());
        }
    }

    public String getImgUrl() {
        if (imgUrlStart == -1 || imgUrlEnd < imgUrlStart) {
            return "";
        } else {
            // The URL starts after "#start", so "#startabc#endhi" gives "abc".
            return chatMessage.substring(imgUrlStart + "#start".length(),imgUrlEnd);
        }
    }
    
    public int getTouXiang() {
        String md5 = Md5Utils.md5(chatName);
        String head = md5.substring(0, 1);
        // Takes the first hex digit of the name's MD5 and reduces it mod 5, giving 0 to 4; a
        // leading "b" (11) gives 1.
        return Integer.parseInt(head,16) % 5;
    }
}
