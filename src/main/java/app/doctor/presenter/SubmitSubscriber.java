/*
 * Subscriber for the correction submit: each data, error or completion event hides
 * SubmitPresenter's loading text, and a "001" message code also calls hideEmptyView. Other codes
 * and errors make no further view call.
 */
package app.doctor.presenter;

import com.zalvetra.doctor.bean.result.BaseResult;

import rx.Subscriber;

class SubmitSubscriber extends Subscriber<BaseResult> {
    private SubmitPresenter presenter;

    SubmitSubscriber(SubmitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.hideLoading();
    }

    @Override
    public void onCompleted() {
        presenter.view.hideLoading();
    }

    @Override
    public void onNext(BaseResult baseResult) {
        presenter.view.hideLoading();
        if (baseResult.getMsgCode().equals("001")){
            presenter.view.hideEmptyView();
        }
    }
}
