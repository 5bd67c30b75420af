/*
 * Passes each MultipleResult from the feedback presenter's request straight to showMultipleResult.
 * Errors and completion are ignored, so a failed request changes nothing on the view.
 */
package app.doctor.presenter;

import com.zalvetra.doctor.bean.result.MultipleResult;

import rx.Subscriber;

public class MultipleObserver extends Subscriber<MultipleResult> {

    public final FeedbackPresenter presenter;

    public MultipleObserver(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(MultipleResult multipleResult) {
        presenter.view.showMultipleResult(multipleResult);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onCompleted() {

    }
}
