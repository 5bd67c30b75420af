/*
 * Watches the device angle. Orientation is handed back to the sensor and the player's orientation
 * listener is disabled in two cases. The first is an angle in the near-portrait band while the
 * player is in portrait mode. The second is an angle in the near-landscape band while the player
 * is not in portrait mode.
 */
package app.player.widget;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.zalvetra.doctor.media.view.ZPlayer;

public class ZPlayerOrientationListener extends OrientationEventListener {
    public final ZPlayer player;

    public ZPlayerOrientationListener(ZPlayer player, Context context) {
        super(context);
        this.player = player;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // 竖屏角度
        if (((orientation >= 0) && (orientation <= 30)) || (orientation >= 330)
                || ((orientation >= 150) && (orientation <= 210))) {
            if (ZPlayer.isPortrait(player)) {
                ZPlayer.getActivity(player).setRequestedOrientation(
                        ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                ZPlayer.getOrientationListener(player).disable();
            }
        }
        // 横屏角度
        else if (((orientation >= 90) && (orientation <= 120))
                || ((orientation >= 240) && (orientation <= 300))) {
            if (!ZPlayer.isPortrait(player)) {
                ZPlayer.getActivity(player).setRequestedOrientation(
                        ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                ZPlayer.getOrientationListener(player).disable();
            }
        }
    }
}
