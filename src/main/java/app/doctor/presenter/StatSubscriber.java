/*
 * Shows practice statistics from HomePresenter's request on its view. Both paths hide the loading
 * indicator first. A failure then passes its message string to onError, and a success passes the
 * whole result to showPracticeStats.
 */
package app.doctor.presenter;

import app.api.ApiSubscriber;
import com.zalvetra.doctor.bean.result.ZuoTiTongJi;

public class StatSubscriber extends ApiSubscriber<ZuoTiTongJi> {

    private final HomePresenter presenter;

    public StatSubscriber(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String s) {
        presenter.view.hideLoading();
        presenter.view.onError(s);
    }

    @Override
    public void onSuccess(ZuoTiTongJi zuoTiTongJi) {
        presenter.view.hideLoading();
        presenter.view.showPracticeStats(zuoTiTongJi);
    }
}
