/*
 * Reacts to cast events for a ZPlayer. The first chain of branches covers session codes: hide the
 * cast panel, auth error, refresh, stop, exit and retry. Most of these refresh the cast views and
 * toast the String payload. Any other code falls through to a switch over playback states, which
 * toggles the player's cast-paused flag and shows a toast. Codes matched by neither do nothing.
 */
package app.player.widget;

import android.view.View;
import android.widget.Toast;

import app.player.listener.PlayerEventListener;

import com.zalvetra.doctor.media.view.ZPlayer;

public class ZPlayerEventHandler implements PlayerEventListener {
    public final ZPlayer player;

    public ZPlayerEventHandler(ZPlayer player) {
        this.player = player;
    }

    @Override
    public void onPlayerEvent(int event, Object obj) {
        if (event == PlayerEventListener.EVENT_HIDE) {
            // The shown flag is cleared and the panel view hidden before refreshCastViews runs, so
            // the refresh happens with both already updated.
            if (ZPlayer.isCastPanelShown(player)) {
                ZPlayer.setCastPanelShown(player, false);
            }
            if (ZPlayer.getCastPanel(player) != null) {
                ZPlayer.getCastPanel(player).setVisibility(View.GONE);
            }
            ZPlayer.refreshCastViews(player);
        } else if (event == PlayerEventListener.EVENT_AUTH_ERROR) {
            Toast.makeText(ZPlayer.getActivity(player), "Auth错误", Toast.LENGTH_SHORT).show();
        }
        else if (event == PlayerEventListener.EVENT_REFRESH) {
            ZPlayer.refreshCastViews(player);
        } else if (event == PlayerEventListener.EVENT_STOP) {
            // Stops the cast before toasting. obj must be a String here, or the cast throws
            // ClassCastException.
            ZPlayer.stopCast(player);
            Toast.makeText(ZPlayer.getActivity(player), (String) obj, Toast.LENGTH_SHORT).show();
        }
        else if (event == PlayerEventListener.EVENT_EXIT) {
            // EXIT and RETRY are handled the same way: toast the String payload, then refresh the
            // cast views.
            Toast.makeText(ZPlayer.getActivity(player), (String) obj, Toast.LENGTH_SHORT).show();
            ZPlayer.refreshCastViews(player);
        }
        else if (event == PlayerEventListener.EVENT_RETRY) {
            Toast.makeText(ZPlayer.getActivity(player), (String) obj, Toast.LENGTH_SHORT).show();
            ZPlayer.refreshCastViews(player);
        }

        // ======== 播放相关状态 ========
        else {
            switch (event) {
                case PlayerEventListener.EVENT_START:
                    // Start and end both clear the paused flag and only pause sets it. Complete
                    // leaves it unchanged.
                    ZPlayer.setCastPaused(player, false);
                    Toast.makeText(ZPlayer.getPlayerContext(player), "开始播放", Toast.LENGTH_SHORT).show();
                    break;
                case PlayerEventListener.EVENT_PAUSE:
                    Toast.makeText(ZPlayer.getPlayerContext(player), "暂停播放", Toast.LENGTH_SHORT).show();
                    ZPlayer.setCastPaused(player, true);
                    break;
                case PlayerEventListener.EVENT_COMPLETE:
                    Toast.makeText(ZPlayer.getPlayerContext(player), "播放完成", Toast.LENGTH_SHORT).show();
                    break;
                case PlayerEventListener.EVENT_END:
                    ZPlayer.setCastPaused(player, false);
                    Toast.makeText(ZPlayer.getPlayerContext(player), "播放结束", Toast.LENGTH_SHORT).show();
                    break;
                case PlayerEventListener.EVENT_SEEK_DONE:
                    // The payload is joined by string concatenation, so a null payload shows as
                    // "null".
                    Toast.makeText(ZPlayer.getPlayerContext(player), "seek完成" + obj, Toast.LENGTH_SHORT).show();
                    break;
                case PlayerEventListener.EVENT_PROGRESS:
                    // Expects a long array with duration at index 0 and position at index 1. A
                    // payload of any other type throws ClassCastException.
                    long[] extra = (long[]) obj;
                    long duration = extra[0];
                    long position = extra[1];
                    break;
                case PlayerEventListener.EVENT_PLAY_ERROR:
                    Toast.makeText(ZPlayer.getPlayerContext(player), "播放错误" + obj, Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }

    /**
     * Text messages are ignored by this handler.
     */
    @Override
    public void onPlayerMessage(String msg) {

    }
}
