/*
 * On click, asks ZPlayer to toggle its control panel, so a single view can both show and hide the
 * controls.
 */
package app.player.widget;

import android.view.View;

import com.zalvetra.doctor.media.view.ZPlayer;

public class ToggleClickListener implements View.OnClickListener {

    private final ZPlayer zPlayer;

    public ToggleClickListener(ZPlayer zPlayer) {
        this.zPlayer = zPlayer;
    }

    @Override
    public void onClick(View view) {
        zPlayer.toggleControlPanel();
    }
}
