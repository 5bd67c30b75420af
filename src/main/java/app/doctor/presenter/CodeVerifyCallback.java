/*
 * Handles the SMS code check reply for VerifyPresenter, showing the code on a "true" result and
 * the server message otherwise.
 */
package app.doctor.presenter;

import com.zalvetra.doctor.bean.result.TGSMSCode;

import app.api.ApiObserver;

class CodeVerifyCallback extends ApiObserver<TGSMSCode> {
    private final VerifyPresenter presenter;

    CodeVerifyCallback(VerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(TGSMSCode data) {
        presenter.view.hideLoading();
        // Compares with the exact string "true", so a value such as "TRUE" goes to showSmsError.
        if (data.getResult().equals("true")) {
            presenter.view.showSmsCode(data);
        } else {
            presenter.view.showSmsError(data.getMessage());
        }
    }

    @Override
    public void onFailure(String info) {
        presenter.view.hideLoading();
    }
}
