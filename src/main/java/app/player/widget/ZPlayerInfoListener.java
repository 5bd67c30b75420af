/*
 * Maps the media player's info codes onto ZPlayer status. Buffering start sets loading, while
 * buffering end and the first rendered video frame set playing. Every info code, mapped or not, is
 * then forwarded to ZPlayer's own info listener when one is set.
 */
package app.player.widget;

import com.zalvetra.doctor.media.view.ZPlayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class ZPlayerInfoListener implements IMediaPlayer.OnInfoListener {
    public final ZPlayer player;

    public ZPlayerInfoListener(ZPlayer player) {
        this.player = player;
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {

        switch (what) {
            case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                ZPlayer.setStatus(player, ZPlayer.getStatusLoading(player));
                break;
            case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                ZPlayer.setStatus(player, ZPlayer.getStatusPlaying(player));
                break;
            case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                ZPlayer.setStatus(player, ZPlayer.getStatusPlaying(player));
                break;
        }
        if (ZPlayer.getOnInfoListener(player) != null) {
            ZPlayer.getOnInfoListener(player).onInfo(what, extra);
        }
        // Returning false reports the info as not handled by this listener.
        return false;
    }

}
