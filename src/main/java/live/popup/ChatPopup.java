/*
 * A translucent text view that registers itself with LiveSdkManager as soon as it is constructed.
 * It shows the newest chat messages as name and text, one per line. stop unregisters it. destroy
 * also empties the buffer and the view, and start can register it again.
 */
package live.popup;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.bokecc.sdk.mobile.live.pojo.ChatMessage;
import com.zalvetra.doctor.activity.LiveCCDocActivity;

import java.util.LinkedList;

import live.LiveSdkManager;
import live.controller.ChatController;

/**
 * 悬浮聊天窗：在悬浮窗里显示最近的几条公聊消息。
 */
public class ChatPopup extends TextView implements ChatController {

    public static final int MAX_LINES = 3;
    public final LinkedList<String> lines = new LinkedList<>();

    public ChatPopup(LiveCCDocActivity activity) {
        super(activity);
        setBackgroundColor(0x99000000);
        setTextColor(Color.WHITE);
        setTextSize(12);
        start();
    }

    public void start() {
        LiveSdkManager.getInstance().addChatController(this);
    }

    public void stop() {
        LiveSdkManager.getInstance().removeChatController(this);
    }

    public void destroy() {
        stop();
        lines.clear();
        setText("");
    }

    @Override
    public void onChatMessage(ChatMessage message) {
        lines.add(message.getUserName() + "：" + message.getMessage());
        // Caps the buffer at MAX_LINES by dropping the oldest line, so after messages a, b, c and
        // d the view shows b, c and d.
        if (lines.size() > MAX_LINES) {
            lines.removeFirst();
        }
        setText(TextUtils.join("\n", lines));
    }
}
