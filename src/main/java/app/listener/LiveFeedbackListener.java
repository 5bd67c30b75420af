/*
 * Receives the live feedback popup's submit and close callbacks. A submit is turned into a
 * live-type FeedbackRequest sent through the live activity's presenter. A close ends the live
 * page.
 */
package app.listener;

import com.zalvetra.doctor.activity.LiveActivity;
import com.zalvetra.doctor.bean.request.FeedbackRequest;
import com.zalvetra.doctor.customView.FeedBackPopupWindow;
import app.doctor.presenter.FeedbackPresenter;

/**
 * Simple feedback listener for live stream
 * 
 * 直播流的简单反馈监听器
 * 
 * Implements the FeedBackPopupWindow feedback listener interface
 * 实现FeedBackPopupWindow反馈监听器接口
 */
public class LiveFeedbackListener implements FeedBackPopupWindow.OnFeedbackListener {
    /**
     * The activity is reached through the runnable's package-visible field.
     */
    private final ShowFeedbackPopupRunnable runnable;

    public LiveFeedbackListener(ShowFeedbackPopupRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onSubmit(int i, String s) {
        // The live id is held as a string and parsed here, so a non-numeric id throws
        // NumberFormatException. The presenter must be a FeedbackPresenter for the cast.
        FeedbackRequest request = new FeedbackRequest(FeedbackRequest.FEEDBACK_LIVE,
                Integer.parseInt(LiveActivity.getLiveId(runnable.activity)),
                LiveActivity.getLiveName(runnable.activity), i, s);
        ((FeedbackPresenter) LiveActivity.getPresenter(runnable.activity)).submitFeedback(request);
    }

    @Override
    public void onClose() {
        runnable.activity.finish();
    }
}
