/*
 * On preparation, marks the ZPlayer prepared and schedules ZPlayerDelayedRunnable after 500 ms. It
 * then notifies ZPlayer's own prepared listener at once, so that listener runs before the delayed
 * step.
 */
package app.player.widget;

import android.os.Handler;

import com.zalvetra.doctor.media.view.ZPlayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class ZPlayerPreparedListener implements IMediaPlayer.OnPreparedListener {
    public final ZPlayer player;

    public ZPlayerPreparedListener(ZPlayer player) {
        this.player = player;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        ZPlayer.setPrepared(player, true);
        // The no-argument Handler binds to the calling thread's Looper, so this callback needs a
        // thread that has one.
        new Handler().postDelayed(new ZPlayerDelayedRunnable(this), 500);
        if (ZPlayer.getOnPreparedListener(player) != null) {
            ZPlayer.getOnPreparedListener(player).onPrepared();
        }
    }
}
