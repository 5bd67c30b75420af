/*
 * Forwards each play-position update from the video player to the free-class detail activity,
 * which stores it through setPlayTime; this listener does nothing else with the value.
 */
package app.listener;

import com.zalvetra.doctor.activity.FreeClassDetailActivity;

import app.video.widget.PlayerListener;

/**
 * 播放器状态回调。
 */
public class FreeClassPlayerListener implements PlayerListener {

    private final FreeClassDetailActivity activity;

    public FreeClassPlayerListener(FreeClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayTimeChanged(int curPosition) {
        FreeClassDetailActivity.setPlayTime(activity, curPosition);
    }
}
