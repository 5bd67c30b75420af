/*
 * Runnable that shows or hides the live document state overlay for one play status, captured when
 * the task is built.
 */
package app.listener;

import android.view.View;

import com.bokecc.sdk.mobile.live.DWLive;
import com.zalvetra.doctor.activity.LiveCCDocActivity;

public class LiveCCDocStatusTask implements Runnable {

    public final LiveCCDocActivity activity;
    public final DWLive.PlayStatus status;

    public LiveCCDocStatusTask(LiveCCDocActivity activity,DWLive.PlayStatus status){
        this.activity=activity;
        this.status=status;
    }

    @Override
    public void run() {
        if (status == DWLive.PlayStatus.PLAYING) {
            activity.mLiveDocState.setVisibility(View.GONE);
        } else {
            activity.mLiveDocState.setVisibility(View.VISIBLE);
            activity.mTvLiveState.setText("直播未开始\n请您留意直播时间");
        }
    }
}
