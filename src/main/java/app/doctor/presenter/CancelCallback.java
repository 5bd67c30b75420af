/*
 * Receives the account-cancel reply for CancelPresenter, hides the loading text, and routes the
 * result to the view by message code.
 */
package app.doctor.presenter;

import android.text.TextUtils;

import com.zalvetra.doctor.bean.result.BaseResult;

import app.api.ApiObserver;

class CancelCallback extends ApiObserver<BaseResult> {

    private final CancelPresenter presenter;

    CancelCallback(CancelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResult data) {
        presenter.view.hideLoading();
        // TextUtils.equals tolerates null, so a missing message code goes to onError instead of
        // throwing.
        if (TextUtils.equals(data.getMsgCode(), "001")) {
            presenter.view.onActionResult(data);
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
