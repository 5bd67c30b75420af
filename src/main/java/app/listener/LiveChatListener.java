/*
 * Receives chat events from the live room. Public messages are relayed to the live activity's
 * handler, and mute changes are stored on the activity. Private messages and the publish,
 * reconnection and censor callbacks take no further action.
 */
package app.listener;

import android.os.Message;

import com.gensee.entity.ChatMsg;
import com.gensee.player.OnChatListener;
import com.zalvetra.doctor.activity.LiveActivity;
import com.zalvetra.doctor.bean.ChatItemBeen;

import app.util.LogUtil;

/**
 * 直播聊天消息回调。
 */
public class LiveChatListener implements OnChatListener {

    private final LiveActivity activity;

    public LiveChatListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPublish(boolean onlyPublish) {

    }

    @Override
    public void onReconnection() {

    }

    @Override
    public void onChatWithPublic(ChatMsg chatMsg) {
        chatMsg.getId();
        chatMsg.getSenderId();
        String sender = chatMsg.getSender();
        chatMsg.getSenderRole();
        String content = chatMsg.getContent();
        String richText = chatMsg.getRichText();
        chatMsg.getChatId();
        LogUtil.i("表情",sender+"*******"+content+"*******"+richText);
        // Each public message becomes a Message with what 15 that carries a ChatItemBeen built
        // from the sender and the plain content. The rich text is only logged.
        Message chatMessage = new Message();
        chatMessage.obj = new ChatItemBeen(sender,content);
        chatMessage.what = 15;
        LiveActivity.getHandler(activity).sendMessage(chatMessage);
    }

    @Override
    public void onChatWithPerson(ChatMsg chatMsg) {
        chatMsg.getId();
        chatMsg.getSenderId();
        chatMsg.getSender();
        chatMsg.getSenderRole();
        chatMsg.getContent();
        chatMsg.getRichText();
        chatMsg.getChatId();
    }

    @Override
    public void onMute(boolean isMute) {
        // The user's mute flag and the room-wide flag from onRoomMute are kept as two separate
        // values on the activity.
        LiveActivity.setMute(activity, isMute);
    }

    @Override
    public void onRoomMute(boolean isMute) {
        LiveActivity.setRoomMute(activity, isMute);
    }

    @Override
    public void onChatcensor(String sender, String content) {

    }
}
