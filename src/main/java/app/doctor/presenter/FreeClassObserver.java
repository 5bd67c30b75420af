/*
 * Shows the free class list on the HomePresenter's view and reports failures through onError.
 */
package app.doctor.presenter;

import com.zalvetra.doctor.bean.result.FreeClassListBean;

import app.api.ApiSubscriber;

public class FreeClassObserver extends ApiSubscriber<FreeClassListBean> {

    public final HomePresenter presenter;

    public FreeClassObserver(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.hideLoading();
        presenter.view.onError(msg);
    }

    @Override
    public void onSuccess(FreeClassListBean result) {
        // On success dismissal is left to onCompleted(), which dismisses loading; onFailure dismisses it
        // directly.
        presenter.view.showFreeClasses(result);
    }

    /**
     * Hides loading once the stream finishes, which covers the success path because onSuccess
     * leaves loading showing.
     */
    @Override
    public void onCompleted() {
        presenter.view.hideLoading();
    }
}
