/*
 * Handles the reply to an exam submission. Loading is dismissed first in either outcome, then the
 * result is routed by msgCode.
 */
package app.doctor.presenter;

import com.zalvetra.doctor.bean.result.TiKuTiJiaoResult;

import app.api.ApiSubscriber;

public class TiKuSubmitObserver extends ApiSubscriber<TiKuTiJiaoResult> {

    public final TiKuKaoShiPresenter presenter;

    public TiKuSubmitObserver(TiKuKaoShiPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(TiKuTiJiaoResult result) {
        presenter.view.dismissLoading();
        // 001 shows the submit result and 100 shows an error with errMsg; any other code goes to
        // showSubmitError, just as a failure does.
        if (result.getMsgCode().equals("001")) {
            presenter.view.showSubmitResult(result);
        } else if (result.getMsgCode().equals("100")) {
            presenter.view.showError(result.getErrMsg());
        } else {
            presenter.view.showSubmitError(result.getErrMsg());
        }
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.dismissLoading();
        presenter.view.showSubmitError(msg);
    }
}
