package app.listener;

import android.os.Handler;
import android.os.Message;

import com.zalvetra.doctor.activity.MediaPlayerActivity;

/**
 * Handler for media player events
 * 
 * 媒体播放器事件处理器
 * 
 * Handles various media player messages including:
 * - Message type 1: Remove pending messages of type 0
 * - Message type 2: Handle playback countdown
 * - Message type 3: Remove all countdown messages
 * 
 * 处理各种媒体播放器消息，包括：
 * - 消息类型1：移除类型0的待处理消息
 * - 消息类型2：处理播放倒计时
 * - 消息类型3：移除所有倒计时消息
 */
public class MediaPlayerHandler extends Handler {
    private final MediaPlayerActivity activity;
    
    public MediaPlayerHandler(MediaPlayerActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                MediaPlayerActivity.getHandler(activity).removeMessages(0);
                break;
            case 2:
                if (MediaPlayerActivity.getCountdown(activity) > 0) {
                    // Clears any queued tick first, so only one countdown tick is ever pending and
                    // repeated sends do not speed up the count.
                    MediaPlayerActivity.getHandler(activity).removeMessages(2);
                    MediaPlayerActivity.decrementCountdown(activity);
                    // Re-posts itself every 1000 ms. Starting at 3, ticks take it to 2, 1 and 0,
                    // and the fourth tick finishes the activity about 3 s later.
                    MediaPlayerActivity.getHandler(activity).sendEmptyMessageDelayed(2, 1000);
                } else {
                    activity.finish();
                }
                break;
            case 3:
                // Removes queued ticks so no pending message 2 can finish the activity afterwards.
                MediaPlayerActivity.getHandler(activity).removeMessages(3);
                MediaPlayerActivity.getHandler(activity).removeMessages(2);
                break;
        }
    }
}
