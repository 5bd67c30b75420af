/*
 * Receives the feedback popup's outcome: a submit builds a live-type feedback request from the
 * activity's live id and name plus the chosen number and free text and hands it to the presenter;
 * closing the popup finishes the activity.
 */
package app.listener;

import com.zalvetra.doctor.activity.LiveCCDocActivity;
import com.zalvetra.doctor.bean.request.FeedbackRequest;
import com.zalvetra.doctor.customView.FeedBackPopupWindow;

import app.doctor.presenter.FeedbackPresenter;

public class LiveCCDocFeedbackListener implements FeedBackPopupWindow.OnFeedbackListener {

    public final LiveCCDocFeedbackTask parent;

    public LiveCCDocFeedbackListener(LiveCCDocFeedbackTask parent) {
        this.parent = parent;
    }

    @Override
    public void onSubmit(int num, String otherContent) {
        // The live id must hold a decimal integer, since Integer.parseInt throws
        // NumberFormatException otherwise.
        FeedbackRequest request = new FeedbackRequest(FeedbackRequest.FEEDBACK_LIVE, Integer.parseInt(LiveCCDocActivity.liveIdOf(parent.activity)), LiveCCDocActivity.liveNameOf(parent.activity), num, otherContent);
        ((FeedbackPresenter) LiveCCDocActivity.presenterOf(parent.activity)).submitFeedback(request);
    }

    @Override
    public void onClose() {
        parent.activity.finish();
    }
}
