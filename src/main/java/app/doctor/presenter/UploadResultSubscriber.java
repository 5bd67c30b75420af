/*
 * Reports a suggestion upload result to SuggestionPresenter's view. Every outcome hides the
 * loading indicator. onNext passes the whole result to onCommitResult without checking its message
 * code, while errors reach the view only as a hidden indicator.
 */
package app.doctor.presenter;

import com.zalvetra.doctor.bean.result.BaseResult;

import rx.Subscriber;

public class UploadResultSubscriber extends Subscriber<BaseResult> {

    private final SuggestionPresenter presenter;

    public UploadResultSubscriber(SuggestionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.hideLoading();
    }


    @Override
    public void onNext(BaseResult result) {
        presenter.view.hideLoading();
        presenter.view.onCommitResult(result);
    }

    @Override
    public void onCompleted() {
        presenter.view.hideLoading();
    }
}
