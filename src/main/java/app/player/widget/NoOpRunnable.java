/*
 * An empty Runnable: run performs no action, so calling it has no effect.
 */
package app.player.widget;

import com.zalvetra.doctor.media.view.ZPlayer;

public class NoOpRunnable implements Runnable{

    private final ZPlayer zPlayer;

    public NoOpRunnable(ZPlayer zPlayer) {
        this.zPlayer = zPlayer;
    }

    @Override
    public void run() {

    }
}
