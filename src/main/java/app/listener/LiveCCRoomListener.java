/*
 * Implements the LiveRoomLayout status callbacks for LiveCCDocActivity. switchFullScreen forces
 * landscape, hides the message layout, sets the window full-screen flag and stretches the top
 * layout to fill its parent. closeRoom delegates to the activity's static exitLiveFor.
 */
package app.listener;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.bokecc.livemodule.live.room.LiveRoomLayout;
import com.zalvetra.doctor.activity.LiveCCDocActivity;

/**
 * Buttons of the live room bar: full screen turns the screen to landscape with the video filling it
 * (back returns to portrait), close leaves the live as back does.
 */
public class LiveCCRoomListener implements LiveRoomLayout.LiveRoomStatusListener {

    public final LiveCCDocActivity activity;

    public LiveCCRoomListener(LiveCCDocActivity activity) {
        this.activity = activity;
    }

    @Override
    public void switchFullScreen() {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        activity.mLiveMsgLayout.setVisibility(View.GONE);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The existing LayoutParams object is edited and then set back, because setLayoutParams is
        // what requests a new layout.
        ViewGroup.LayoutParams layoutParams = activity.mLiveTopLayout.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        activity.mLiveTopLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void closeRoom() {
        // Leaving goes through the same static exit helper as the back path.
        LiveCCDocActivity.exitLiveFor(activity);
    }
}
