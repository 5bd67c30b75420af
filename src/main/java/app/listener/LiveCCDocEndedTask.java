/*
 * Runnable that shows the live-state panel with a message that the broadcast has ended and to
 * watch for the next one.
 */
package app.listener;

import android.view.View;

import com.zalvetra.doctor.activity.LiveCCDocActivity;

public class LiveCCDocEndedTask implements Runnable {

    public final LiveCCDocActivity activity;

    public LiveCCDocEndedTask(LiveCCDocActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mLiveDocState.setVisibility(View.VISIBLE);
        activity.mTvLiveState.setText("直播已结束\n请您留意下次直播时间");
    }
}
