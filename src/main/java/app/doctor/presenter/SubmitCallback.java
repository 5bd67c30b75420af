/*
 * Routes VerifyPresenter's send-code reply: message code "001" goes to onSmsResult, other codes go
 * to onError with the server error text, and failures go to onError with their own text.
 */
package app.doctor.presenter;

import com.zalvetra.doctor.bean.result.BaseResult;

import app.api.ApiObserver;

class SubmitCallback extends ApiObserver<BaseResult> {
    private final VerifyPresenter presenter;

    SubmitCallback(VerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResult data) {
        presenter.view.hideLoading();
        // Only the exact string "001" counts as success.
        if (data.getMsgCode().equals("001")) {
            presenter.view.onSmsResult(data);
        } else {
            presenter.view.onError(data.getErrMsg());
        }
    }

    @Override
    public void onFailure(String info) {
        presenter.view.hideLoading();
        presenter.view.onError(info);
    }
}
