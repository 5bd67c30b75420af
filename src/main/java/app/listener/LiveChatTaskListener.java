/*
 * Receives the result of sending a chat message in a live room and, if the send succeeded, posts
 * the sent text to the room's handler for display.
 */
package app.listener;

import android.os.Message;

import com.gensee.taskret.OnTaskRet;
import com.zalvetra.doctor.activity.LiveActivity;
import com.zalvetra.doctor.bean.ChatItemBeen;

import app.util.LogUtil;

public class LiveChatTaskListener implements OnTaskRet{
    private final LiveActivity activity;
    private final String content;

    public LiveChatTaskListener(LiveActivity activity, String content) {
        this.activity = activity;
        this.content = content;
    }
    @Override
    public void onTaskRet(boolean b, int i, String s) {
        LogUtil.i("LiveActivity","b = "+b+"; i = "+i+"; s = "+s);
        if (b) {
            Message message = new Message();
            message.obj = new ChatItemBeen(activity.nickName, content);
            // LiveHandler answers code 14 by appending msg.obj to chatList and refreshing the chat
            // adapter; a failed send is only logged.
            message.what = 14;
            activity.handler.sendMessage(message);
        }
    }
}
