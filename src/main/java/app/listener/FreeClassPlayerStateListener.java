/*
 * Receives state values from the player controller for the free-class detail screen, but the
 * callback takes no action on them.
 */
package app.listener;

import com.zalvetra.doctor.activity.FreeClassDetailActivity;

import app.player.PlayerController;

/**
 * 播放器状态回调。
 */
public class FreeClassPlayerStateListener implements PlayerController.OnValueChangeListener {

    private final FreeClassDetailActivity activity;

    public FreeClassPlayerStateListener(FreeClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueChanged(int state) {
    }
}
