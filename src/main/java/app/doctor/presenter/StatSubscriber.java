package app.doctor.presenter;

import app.doctor.core.net.ResultSubscriber;
import com.zalvetra.doctor.bean.result.ZuoTiTongJi;

/**
 * Handler for HomePresenter's ZuoTiTongJi result. Failures hide the progress and pass the message
 * to onError.
 */
public class StatSubscriber extends ResultSubscriber<ZuoTiTongJi> {

    private final HomePresenter presenter;

    public StatSubscriber(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String s) {
        presenter.view.hideProgress();
        presenter.view.onError(s);
    }

    @Override
    public void onSuccess(ZuoTiTongJi zuoTiTongJi) {
        presenter.view.hideProgress();
        presenter.view.showStatistics(zuoTiTongJi);
    }
}
