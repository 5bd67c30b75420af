/*
 * Routes the login reply for SmsLoginPresenter: message code "001" goes to showLoginResult, and
 * any other code goes to onError with the server's error text.
 */
package app.doctor.presenter;

import com.zalvetra.doctor.bean.result.LoginResult;

import app.api.ApiObserver;

class LoginCallback extends ApiObserver<LoginResult> {
    private final SmsLoginPresenter presenter;

    LoginCallback(SmsLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(LoginResult data) {
        presenter.view.hideLoading();
        // Calling equals on the literal keeps a null message code from throwing; null falls to the
        // error branch.
        if ("001".equals(data.getMsgCode())) {
            presenter.view.showLoginResult(data);
        } else {
            presenter.view.onError(data.getErrMsg());
        }
    }

    @Override
    public void onFailure(String info) {
        presenter.view.hideLoading();
    }
}
