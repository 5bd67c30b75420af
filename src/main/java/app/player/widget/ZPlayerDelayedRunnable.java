/*
 * Deferred step after preparation, posted by ZPlayerPreparedListener: calls showController(false),
 * then stores the player's current prepared flag back onto it.
 */
package app.player.widget;

import com.zalvetra.doctor.media.view.ZPlayer;

public class ZPlayerDelayedRunnable implements Runnable {
    public final ZPlayerPreparedListener listener;

    public ZPlayerDelayedRunnable(ZPlayerPreparedListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.player.showController(false);
        ZPlayer.setPrepared(listener.player, ZPlayer.isPrepared(listener.player));
    }
}
