/*
 * Bridges the media player's error callback to ZPlayer. It sets the player to its error status,
 * then passes what and extra on to ZPlayer's own error listener when one is set.
 */
package app.player.widget;

import com.zalvetra.doctor.media.view.ZPlayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class ZPlayerErrorListener implements IMediaPlayer.OnErrorListener {
    public final ZPlayer player;

    public ZPlayerErrorListener(ZPlayer player) {
        this.player = player;
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        ZPlayer.setStatus(player, ZPlayer.getStatusError(player));
        if (ZPlayer.getOnErrorListener(player) != null) {
            ZPlayer.getOnErrorListener(player).onError(what, extra);
        }
        // Reports the error to the media player as handled.
        return true;
    }
}
