/*
 * Stores each playback progress value as the activity's countdown and posts a handler message
 * chosen by that value.
 */
package app.listener;

import com.zalvetra.doctor.activity.MediaPlayerActivity;
import com.zalvetra.doctor.media.view.ZPlayer;

/**
 * Progress listener for media player
 * 
 * 媒体播放器进度监听器
 */
public class MediaProgressListener implements ZPlayer.OnProgressListener {
    private final MediaPlayerActivity activity;

    public MediaProgressListener(MediaPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(long currentTime) {
        // Every tick overwrites the countdown with the player's current time.
        MediaPlayerActivity.setCountdown(activity, currentTime);
        // The values 1800, 3600 and any other nonzero value all send message 2. Only exactly 0
        // sends message 3. For example, 1799 falls to the final branch and still sends 2.
        if (MediaPlayerActivity.getCountdown(activity) == 1800) {
            MediaPlayerActivity.getHandler(activity).sendEmptyMessage(2);
        } else if (MediaPlayerActivity.getCountdown(activity) == 3600) {
            MediaPlayerActivity.getHandler(activity).sendEmptyMessage(2);
        } else if (MediaPlayerActivity.getCountdown(activity) == 0) {
            MediaPlayerActivity.getHandler(activity).sendEmptyMessage(3);
        } else {
            MediaPlayerActivity.getHandler(activity).sendEmptyMessage(2);
        }
    }
}
