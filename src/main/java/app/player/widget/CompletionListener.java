/*
 * Passes the media player's completion event to ZPlayer: it first switches ZPlayer to its
 * completed status, then runs whatever completion action ZPlayer currently holds.
 */
package app.player.widget;

import com.zalvetra.doctor.media.view.ZPlayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class CompletionListener implements IMediaPlayer.OnCompletionListener{

    private final ZPlayer zPlayer;

    public CompletionListener(ZPlayer zPlayer) {
        this.zPlayer = zPlayer;
    }

    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        zPlayer.statusChange(zPlayer.statusCompleted);
        zPlayer.onCompleteRunnable.run();
    }
}
