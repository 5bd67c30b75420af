/*
 * Fetches version info for VersionPresenter and shows it on the view. Unlike the other subscribers
 * here, it shows the loading message itself in onStart, which RxJava calls before any emission. It
 * then hides that message in onNext, onCompleted and onError.
 */
package app.doctor.presenter;

import com.zalvetra.doctor.bean.result.VersionBeen;

import rx.Subscriber;

public class VersionSubscriber extends Subscriber<VersionBeen> {

    private final VersionPresenter presenter;

    public VersionSubscriber(VersionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(VersionBeen versionBeen) {
        presenter.view.hideLoading();
        presenter.view.showVersion(versionBeen);
    }

    @Override
    public void onCompleted() {
        presenter.view.hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.hideLoading();
    }

    @Override
    public void onStart() {
        presenter.view.showLoading("加载中...", false);
    }
}
