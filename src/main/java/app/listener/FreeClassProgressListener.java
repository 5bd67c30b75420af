/*
 * Feeds the player's time updates into the free-class countdown and drives the timer handler from
 * the stored value.
 */
package app.listener;

import com.zalvetra.doctor.activity.FreeClassDetailActivity;
import com.zalvetra.doctor.media.view.ZPlayer;

/**
 * 视频进度更新回调。
 */
public class FreeClassProgressListener implements ZPlayer.OnTimeChangedListener {

    private final FreeClassDetailActivity activity;

    public FreeClassProgressListener(FreeClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeChanged(long time) {
        FreeClassDetailActivity.setCountdown(activity, time);
        // Once the time is stored, a countdown of 0 sends message 3, which stops the ticking.
        // Every other value, 1800 and 3600 included, sends message 2, which starts or continues
        // the tick. For example, a time of 5 sends 2, and the handler lowers the countdown to 4.
        if (FreeClassDetailActivity.getCountdown(activity) == 30 * 60) {
            FreeClassDetailActivity.getTimerHandler(activity).sendEmptyMessage(2);
        } else if (FreeClassDetailActivity.getCountdown(activity) == 60 * 60) {
            FreeClassDetailActivity.getTimerHandler(activity).sendEmptyMessage(2);
        } else if (FreeClassDetailActivity.getCountdown(activity) == 0) {
            FreeClassDetailActivity.getTimerHandler(activity).sendEmptyMessage(3);
        } else {
            FreeClassDetailActivity.getTimerHandler(activity).sendEmptyMessage(2);
        }
    }
}
