/*
 * Runs ZPlayer's UI work on the looper it is given, choosing by message code. The codes hide the
 * gesture boxes, apply a pending seek, hide the controls, refresh the progress, or replay the
 * current url.
 */
package app.player.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.media.view.ZPlayer;

public class PlayerHandler extends Handler {

    private final ZPlayer zPlayer;

    public PlayerHandler(ZPlayer zPlayer, Looper mainLooper) {
        super(mainLooper);
        this.zPlayer = zPlayer;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // hide the volume, brightness and fast-forward boxes
            case 4:
                zPlayer.query.id(R.id.app_video_volume_box).gone();
                zPlayer.query.id(R.id.app_video_brightness_box).gone();
                zPlayer.query.id(R.id.app_video_fastForward_box).gone();
                break;
            // seek to the pending position, then clear it
            case 3:
                // No seek is applied during live playback, and a negative newPosition means no
                // seek is pending. Resetting it to -1 makes each pending seek happen only once.
                if (!zPlayer.isLive && (zPlayer.newPosition >= 0)) {
                    zPlayer.USER_PLAYER.seekTo((int) zPlayer.newPosition);
                    zPlayer.newPosition = -1;
                }
                break;
            case 2:
                zPlayer.hide(false);
                break;
            // refresh the progress every second while the controls are shown
            case 1:
                zPlayer.setProgress();
                if (!zPlayer.isDragging) {
                    if (zPlayer.isShowing) {
                        // Message 1 posts itself again, so the refresh loop stops once the
                        // controls hide or a drag starts. SeekBarListener removes it and posts it
                        // again around a drag.
                        sendMessageDelayed(obtainMessage(1), 1000);
                        zPlayer.updatePausePlay();
                    }
                }
                break;
            case 5:
                zPlayer.play(zPlayer.url);
                break;
        }
    }
}
