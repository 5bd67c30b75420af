/*
 * Puts the banner reply on the HomePresenter's view. Loading is hidden in both outcomes, then the
 * banners are shown, or the failure message is passed to onError.
 */
package app.doctor.presenter;

import com.zalvetra.doctor.bean.result.LunBoBean;

import app.api.ApiSubscriber;

public class LunBoObserver extends ApiSubscriber<LunBoBean> {

    public final HomePresenter presenter;

    public LunBoObserver(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.hideLoading();
        presenter.view.onError(msg);
    }

    @Override
    public void onSuccess(LunBoBean result) {
        presenter.view.hideLoading();
        presenter.view.showBanners(result);
    }

}
