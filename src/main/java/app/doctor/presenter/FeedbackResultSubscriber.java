/*
 * Passes a feedback result from LearnPresenter's request to the view, together with the reload
 * flag given at construction. onSuccess leaves the loading indicator up; only onCompleted hides
 * it, or onFailure, which also passes on the error message.
 */
package app.doctor.presenter;

import app.api.ApiSubscriber;
import com.zalvetra.doctor.bean.result.FeedbackResult;

public class FeedbackResultSubscriber extends ApiSubscriber<FeedbackResult> {

    private final LearnPresenter presenter;
    private final boolean reload;

    public FeedbackResultSubscriber(LearnPresenter presenter, boolean reload) {
        this.presenter = presenter;
        this.reload = reload;
    }

    @Override
    public void onFailure(String s) {
        presenter.view.hideLoading();
        presenter.view.onError(s);
    }


    @Override
    public void onSuccess(FeedbackResult feedbackResult) {
        presenter.view.showFeedbackResult(feedbackResult, reload);
    }

    @Override
    public void onCompleted() {
        presenter.view.hideLoading();
    }
}
