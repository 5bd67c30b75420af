/*
 * Handles input from the live page's emotion text box. A raised hand is passed to the live player,
 * and sent text is encoded and framed before it goes out through the activity.
 */
package app.listener;

import com.zalvetra.doctor.activity.LiveActivity;
import com.zalvetra.doctor.customView.EmotionKeyBoard.EmotionEditText;

import app.ui.widget.emotion.EmotionUtil;
import app.util.AppPrefs;

/**
 * 直播页表情输入监听。
 */
public class LiveEmotionInputListener implements EmotionEditText.InputListener {

    private final LiveActivity activity;

    public LiveEmotionInputListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyboardChanged(boolean show) {

    }

    @Override
    public void onHandUp(boolean isHandUp) {
        LiveActivity.getLivePlayer(activity).handUp(isHandUp, null);
    }

    @Override
    public void onSend(String content) {
        // 信息编码
        String str = EmotionUtil.encode(content);

        // For an encoded string E and a head portrait value H, sendText is "#startH#endE". The
        // bare E is passed to sendChatMessage as well.
        String sendText =
                "#start" + AppPrefs.getHeadPortrait() + "#end"
                        + str;

        LiveActivity.sendChatMessage(activity, sendText, str);
    }
}
