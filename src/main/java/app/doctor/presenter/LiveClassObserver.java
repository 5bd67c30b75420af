package app.doctor.presenter;

import com.zalvetra.doctor.bean.result.LiveClassResult;

import m.Ta;

public class LiveClassObserver extends Ta<LiveClassResult> {

    public final LiveClassPresenter presenter;

    public LiveClassObserver(LiveClassPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void E(LiveClassResult liveClassResult) {
        presenter.view.dismissLoading();
        presenter.view.showLiveClass(liveClassResult);
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.dismissLoading();
    }

    @Override
    public void oe() {
        presenter.view.dismissLoading();
    }
}
