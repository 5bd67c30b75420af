/*
 * Shows the live class reply on the LiveClassPresenter's view as a plain Subscriber. Loading is
 * hidden in onNext, onError and onCompleted, so it clears however the stream ends, and errors show
 * no message.
 */
package app.doctor.presenter;

import com.zalvetra.doctor.bean.result.LiveClassResult;

import rx.Subscriber;

public class LiveClassObserver extends Subscriber<LiveClassResult> {

    public final LiveClassPresenter presenter;

    public LiveClassObserver(LiveClassPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(LiveClassResult liveClassResult) {
        presenter.view.hideLoading();
        presenter.view.showLiveClass(liveClassResult);
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.hideLoading();
    }

    @Override
    public void onCompleted() {
        presenter.view.hideLoading();
    }
}
