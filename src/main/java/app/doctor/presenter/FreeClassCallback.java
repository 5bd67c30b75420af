/*
 * Delivers free-class detail to LearnPresenter's view; the loading text is hidden in onFailure or
 * onComplete, not in onSuccess.
 */
package app.doctor.presenter;

import com.zalvetra.doctor.bean.result.FreeClassDetailBean;

import app.api.ApiObserver;

class FreeClassCallback extends ApiObserver<FreeClassDetailBean> {

    private final LearnPresenter presenter;

    FreeClassCallback(LearnPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(FreeClassDetailBean data) {
        presenter.view.showFreeClassDetail(data);
    }

    @Override
    public void onFailure(String info) {
        presenter.view.hideLoading();
        presenter.view.onError(info);
    }

    /**
     * onSuccess leaves the loading text shown, so it stays up until onComplete is called.
     */
    @Override
    public void onComplete() {
        presenter.view.hideLoading();
    }
}
