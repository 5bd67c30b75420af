/*
 * Player error callback for the free-class detail screen. Its body is empty, so errors with any
 * what and extra codes trigger no handling here.
 */
package app.listener;

import com.zalvetra.doctor.activity.FreeClassDetailActivity;
import com.zalvetra.doctor.media.view.ZPlayer;

public class FreeClassPlayerErrorListener implements ZPlayer.OnErrorListener {

    public final FreeClassDetailActivity activity;

    public FreeClassPlayerErrorListener(FreeClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int what, int extra) {
    }
}
