/*
 * Handles the reply to a feedback submission made by FeedbackPresenter.
 */
package app.doctor.presenter;

import com.zalvetra.doctor.bean.result.BaseResult;

import app.api.ApiSubscriber;

public class FeedbackObserver extends ApiSubscriber<BaseResult> {

    public final FeedbackPresenter presenter;

    public FeedbackObserver(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.hideLoading();
        presenter.view.onError(msg);
    }

    /**
     * Success passes the BaseResult on without hiding loading; onCompleted hides it instead, while
     * onFailure hides it and also reports the message.
     */
    @Override
    public void onSuccess(BaseResult result) {
        presenter.view.onBaseResult(result);
    }

    @Override
    public void onCompleted() {
        presenter.view.hideLoading();
    }

}
