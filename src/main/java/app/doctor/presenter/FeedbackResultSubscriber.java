package app.doctor.presenter;

import app.doctor.core.net.ResultSubscriber;
import com.zalvetra.doctor.bean.result.FeedbackResult;

/**
 * Handler for a feedback result page. On failure it hides progress and reports the message.
 */
public class FeedbackResultSubscriber extends ResultSubscriber<FeedbackResult> {

    private final FeedbackPresenter2 presenter;
    /**
     * Passed unchanged to showFeedbackResult, so the view knows which kind of load produced the
     * result.
     */
    private final boolean reload;

    public FeedbackResultSubscriber(FeedbackPresenter2 presenter, boolean reload) {
        this.presenter = presenter;
        this.reload = reload;
    }

    @Override
    public void onFailure(String s) {
        presenter.view.hideProgress();
        presenter.view.onError(s);
    }


    @Override
    public void onSuccess(FeedbackResult feedbackResult) {
        presenter.view.showFeedbackResult(feedbackResult, reload);
    }

    @Override
    public void oe() {
        presenter.view.hideProgress();
    }
}
