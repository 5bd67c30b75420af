package app.doctor.presenter;

import com.zalvetra.doctor.bean.result.VersionBeen;

import m.Ta;

/**
 * Version check handler. Every exit path hides the progress that onStart shows.
 */
public class VersionSubscriber extends Ta<VersionBeen> {

    private final MainPresenter2 presenter;

    public VersionSubscriber(MainPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void E(VersionBeen versionBeen) {
        presenter.view.hideProgress();
        presenter.view.showVersion(versionBeen);
    }

    @Override
    public void oe() {
        presenter.view.hideProgress();
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.hideProgress();
    }

    /**
     * Progress is shown here, so getVersion does not show it itself.
     */
    @Override
    public void onStart() {
        presenter.view.showProgress("加载中...", false);
    }
}
