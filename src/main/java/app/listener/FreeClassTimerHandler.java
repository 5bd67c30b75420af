/*
 * Runs the free-class countdown on the handler's thread. Message 2 is a tick that lowers the
 * countdown by one and posts itself again 1000 ms later. Message 3 clears pending 3s and ticks,
 * and message 1 drops any pending message 0. When a tick finds the countdown at zero or below, the
 * activity is finished.
 */
package app.listener;

import android.os.Handler;
import android.os.Message;

import com.zalvetra.doctor.activity.FreeClassDetailActivity;

/**
 * 播放倒计时消息处理，倒计时结束后关闭页面。
 */
public class FreeClassTimerHandler extends Handler {

    private final FreeClassDetailActivity activity;

    public FreeClassTimerHandler(FreeClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {

        switch (msg.what) {

            case 1: {
                FreeClassDetailActivity.getTimerHandler(activity).removeMessages(0);
                break;
            }

            case 2: {
                if (FreeClassDetailActivity.getCountdown(activity) > 0) {
                    // Queued ticks are cleared before the repost, so at most one delayed tick is
                    // pending even when the progress listener keeps sending 2.
                    FreeClassDetailActivity.getTimerHandler(activity).removeMessages(2);
                    FreeClassDetailActivity.decrementCountdown(activity);
                    FreeClassDetailActivity.getTimerHandler(activity).sendEmptyMessageDelayed(2, 1000);
                } else {
                    activity.finish();
                }
                break;
            }

            case 3: {
                FreeClassDetailActivity.getTimerHandler(activity).removeMessages(3);
                FreeClassDetailActivity.getTimerHandler(activity).removeMessages(2);
                break;
            }
        }
    }
}
