/*
 * Delivers the countdown reply to the HomePresenter's view. Loading is hidden in both outcomes,
 * then the result is shown on success, or the failure message is passed to onError.
 */
package app.doctor.presenter;

import com.zalvetra.doctor.bean.result.CountDownResult;

import app.api.ApiSubscriber;

public class CountDownObserver extends ApiSubscriber<CountDownResult> {

    public final HomePresenter presenter;

    public CountDownObserver(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.hideLoading();
        presenter.view.onError(msg);
    }

    @Override
    public void onSuccess(CountDownResult result) {
        presenter.view.hideLoading();
        presenter.view.showCountDown(result);
    }
}
