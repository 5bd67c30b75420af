/*
 * Switches the free-class detail window in and out of full screen as the player reports changes.
 * Entering sets the fullscreen and no-limits window flags, and leaving clears both.
 */
package app.listener;

import android.view.WindowManager;

import com.zalvetra.doctor.activity.FreeClassDetailActivity;
import com.zalvetra.doctor.media.view.ZPlayer;

public class FreeClassFullScreenListener implements ZPlayer.OnFullScreenChangeListener {

    public final FreeClassDetailActivity activity;

    public FreeClassFullScreenListener(FreeClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFullScreenChange(boolean isFullScreen) {
        if (isFullScreen) {
            // The attributes are read, changed and written back, so flags set elsewhere on the
            // window are kept.
            WindowManager.LayoutParams attr=activity.getWindow().getAttributes();
            attr.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            activity.getWindow().setAttributes(attr);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            WindowManager.LayoutParams attr = activity.getWindow().getAttributes();
            // Masking with the complement clears only the fullscreen bit and leaves every other
            // flag as it was.
            attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.getWindow().setAttributes(attr);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }
}
