/*
 * When run, shows the live feedback popup wired to a LiveFeedbackListener and records that
 * feedback was shown.
 */
package app.listener;

import com.zalvetra.doctor.activity.LiveActivity;
import com.zalvetra.doctor.customView.FeedBackPopupWindow;

import app.util.AppPrefs;

/**
 * Runnable for showing feedback popup window
 * 
 * 显示反馈弹窗的Runnable
 */
public class ShowFeedbackPopupRunnable implements Runnable {
    /**
     * Package-visible so LiveFeedbackListener can reach the activity.
     */
    final LiveActivity activity;

    public ShowFeedbackPopupRunnable(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        FeedBackPopupWindow feedBackPopup = new FeedBackPopupWindow(activity.mContext, LiveActivity.getLiveName(activity));
        feedBackPopup.setOnFeedbackListener(new LiveFeedbackListener(this));
        feedBackPopup.show();
        // The flag is set in memory and also persisted under the live id through AppPrefs.
        LiveActivity.setFeedbackShown(activity, true);
        AppPrefs.setFeedBack(LiveActivity.getLiveId(activity), true);
    }
}
