package app.listener;

import app.util.AppPrefs;
import com.zalvetra.doctor.activity.LiveCCDocActivity;
import com.zalvetra.doctor.customView.FeedBackPopupWindow;

/**
 * Shows the feedback popup for the current live session.
 */
public class LiveCCDocFeedbackTask implements Runnable {

    public final LiveCCDocActivity activity;

    public LiveCCDocFeedbackTask(LiveCCDocActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        FeedBackPopupWindow feedBackPopupWindow = new FeedBackPopupWindow(activity.mContext, LiveCCDocActivity.liveNameOf(activity));
        feedBackPopupWindow.setOnFeedbackListener(new LiveCCDocFeedbackListener(this));
        feedBackPopupWindow.show();
        // The activity's feedback flag and the stored one are set as soon as the popup is shown, before
        // anything is submitted. The stored flag is keyed by the live id.
        LiveCCDocActivity.setFeedbackShown(activity, true);
        AppPrefs.setFeedBack(LiveCCDocActivity.liveIdOf(activity), true);
    }
}
