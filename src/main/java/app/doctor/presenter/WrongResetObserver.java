/*
 * Handles the reply to a reset of wrong questions started by WrongExercisePresenter.
 */
package app.doctor.presenter;

import com.zalvetra.doctor.bean.result.BaseResult;

import rx.Subscriber;

public class WrongResetObserver extends Subscriber<BaseResult> {

    public final WrongExercisePresenter presenter;

    public WrongResetObserver(WrongExercisePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResult baseResult) {
        presenter.view.dismissLoading();
        // Loading is dismissed, then only on msgCode 001 is the view's no-argument showLoading
        // called. Errors and completion dismiss loading again.
        if (baseResult.getMsgCode().equals("001")) {
            presenter.view.showLoading();
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.dismissLoading();
    }

    @Override
    public void onCompleted() {
        presenter.view.dismissLoading();
    }
}
