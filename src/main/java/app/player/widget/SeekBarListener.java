/*
 * Turns seek bar drags into playback position changes on ZPlayer, reading the bar's progress as
 * thousandths of the duration. With instantSeeking, every move seeks at once while the audio is
 * muted; otherwise only the release seeks. During a drag, isDragging is set and message 1 is
 * removed, so the periodic progress refresh does not move the bar under the finger; the release
 * restores both.
 */
package app.player.widget;

import android.media.AudioManager;
import android.widget.SeekBar;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.media.view.ZPlayer;

public class SeekBarListener implements SeekBar.OnSeekBarChangeListener{

    private final ZPlayer zPlayer;

    public SeekBarListener(ZPlayer zPlayer) {
        this.zPlayer = zPlayer;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser)
            // We're not interested in programmatically generated changes to
            // the progress bar's position.
            return;

        zPlayer.query.id(R.id.view_jky_player_tip_control).gone();

        // Example: a duration of 200000 and a progress of 250 give 200000 * 250 / 1000 = 50000,
        // the quarter point.
        double mClickSeekProgress = zPlayer.duration * progress;
        mClickSeekProgress=mClickSeekProgress/ 1000d;
        int newposition = (int) (mClickSeekProgress);
        String time = zPlayer.generateTime(newposition);
        if (zPlayer.instantSeeking) {
            zPlayer.USER_PLAYER.seekTo(newposition);
        }
        zPlayer.query.id(R.id.app_video_currentTime).text(time);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        zPlayer.isDragging = true;
        // The very long timeout keeps the controls visible for the whole drag; onStopTrackingTouch
        // sets it back to the default.
        zPlayer.show(3600000);
        zPlayer.mHandler.removeMessages(1);
        if (zPlayer.instantSeeking) {
            zPlayer.mAudioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (!zPlayer.instantSeeking) {
            double mSeekProgress = zPlayer.duration * seekBar.getProgress();
            mSeekProgress=mSeekProgress/ 1000d;
            int newposition = (int) (mSeekProgress);
            zPlayer.USER_PLAYER.seekTo(newposition);
        }
        zPlayer.show(zPlayer.defaultTimeout);
        zPlayer.mHandler.removeMessages(1);
        zPlayer.mAudioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
        zPlayer.isDragging = false;
        zPlayer.mHandler.sendEmptyMessageDelayed(1, 1000L);
    }
}
