/*
 * Handles the registration reply for AccountPresenter: a non-empty message is treated as an error
 * and shown with onError, and otherwise onSmsVerified receives the reply.
 */
package app.doctor.presenter;

import android.text.TextUtils;

import com.zalvetra.doctor.bean.result.TGSMSCode;

import app.api.ApiObserver;

class RegisterCallback extends ApiObserver<TGSMSCode> {

    private final AccountPresenter presenter;

    RegisterCallback(AccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(TGSMSCode data) {
        presenter.view.hideLoading();
        // TextUtils.isEmpty also returns true for null, so an empty message and a missing one both
        // count as success.
        if (null != data.getMessage() && !TextUtils.isEmpty(data.getMessage())) {
            presenter.view.onError(data.getMessage());
        }else {
            presenter.view.onSmsVerified(data);
        }
    }

    @Override
    public void onFailure(String info) {
        presenter.view.hideLoading();
    }
}
