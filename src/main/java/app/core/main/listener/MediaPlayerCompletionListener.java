/*
 * Runs when playback ends. It only makes the activity's rl_control view visible and changes no
 * other player state.
 */
package app.core.main.listener;

import android.view.View;

import com.zalvetra.doctor.activity.MediaPlayerActivity;

/**
 * 回放播完：显示结束面板（重播、评价、返回）。
 */
public class MediaPlayerCompletionListener implements Runnable {

    private final MediaPlayerActivity activity;

    public MediaPlayerCompletionListener(MediaPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.rl_control.setVisibility(View.VISIBLE);
    }
}
