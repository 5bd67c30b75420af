package app.player.widget;

import android.view.ViewGroup;
import android.view.WindowManager;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.media.view.ZPlayer;

import app.util.DensityUtils;

public class ZPlayerLayoutRunnable implements Runnable {
    public final ZPlayer player;
    public final boolean fullscreen;

    public ZPlayerLayoutRunnable(ZPlayer player, boolean fullscreen) {
        this.player = player;
        this.fullscreen = fullscreen;
    }

    @Override
    public void run() {
        // The portrait flag is always the inverse of fullscreen and is set before any layout
        // change.
        ZPlayer.setPortrait(player, !fullscreen);
        // Out of full screen, the player takes the screen width and the dp_212 height, and the
        // window's fullscreen flag is cleared. In full screen it fills its parent.
        if(!fullscreen) {
            int width = DensityUtils.getScreenWidth(ZPlayer.getActivity(player));
            ViewGroup.LayoutParams lp = player.getLayoutParams();
            ZPlayer.getActivity(player).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            lp.width = width;
            lp.height = (int) ZPlayer.getActivity(player).getResources().getDimension(R.dimen.dp_212);
            player.setLayoutParams(lp);
            player.requestLayout();
        } else {
            ViewGroup.LayoutParams lp = player.getLayoutParams();
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            player.setLayoutParams(lp);
        }

        // Called last, so listeners see the final portrait flag and layout params.
        ZPlayer.onScreenModeChanged(player);
    }
}
