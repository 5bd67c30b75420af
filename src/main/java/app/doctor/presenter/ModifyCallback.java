/*
 * Handles the password-change reply for AccountPresenter: error code "0" calls onSmsSent, and
 * anything else shows the reply message through onError.
 */
package app.doctor.presenter;

import android.text.TextUtils;

import com.zalvetra.doctor.bean.result.TGSMSCode;

import app.api.ApiObserver;

class ModifyCallback extends ApiObserver<TGSMSCode>{

    private final AccountPresenter presenter;

    ModifyCallback(AccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(TGSMSCode data) {
        presenter.view.hideLoading();
        // A null error code fails the first check and goes to onError, as does any code other than
        // "0".
        if (null != data.geterrCode() && TextUtils.equals("0", data.geterrCode())) {
            presenter.view.onSmsSent(data);
        }else {
            presenter.view.onError(data.getMessage());
        }
    }

    @Override
    public void onFailure(String info) {
        presenter.view.hideLoading();
    }
}
