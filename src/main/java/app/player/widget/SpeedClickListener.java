/*
 * On click, opens ZPlayer's popup 2, the same one ZPlayerControlListener opens for the speed
 * label.
 */
package app.player.widget;

import android.view.View;

import com.zalvetra.doctor.media.view.ZPlayer;

public class SpeedClickListener implements View.OnClickListener{

    private final ZPlayer zPlayer;

    public SpeedClickListener(ZPlayer zPlayer) {
        this.zPlayer = zPlayer;
    }

    @Override
    public void onClick(View view) {
        zPlayer.showPopup(2);
    }
}
