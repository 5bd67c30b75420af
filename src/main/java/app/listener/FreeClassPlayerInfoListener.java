/*
 * Player info callback for the free-class detail screen. Its body is empty, so info events with
 * any what and extra codes are dropped.
 */
package app.listener;

import com.zalvetra.doctor.activity.FreeClassDetailActivity;
import com.zalvetra.doctor.media.view.ZPlayer;

public class FreeClassPlayerInfoListener implements ZPlayer.OnInfoListener {

    public final FreeClassDetailActivity activity;

    public FreeClassPlayerInfoListener(FreeClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInfo(int what, int extra) {
    }
}
