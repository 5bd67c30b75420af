/*
 * Routes the login reply to the LoginPresenter's view by msgCode, hiding loading first in both
 * outcomes.
 */
package app.doctor.presenter;

import com.zalvetra.doctor.bean.result.LoginResult;

import app.api.ApiSubscriber;

public class LoginObserver extends ApiSubscriber<LoginResult> {

    public final LoginPresenter presenter;

    public LoginObserver(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.hideLoading();
        presenter.view.onError(msg);
    }

    @Override
    public void onSuccess(LoginResult result) {
        presenter.view.hideLoading();
        // Because the constant comes first in equals, a null msgCode reaches the last branch. 001
        // logs in, 103 shows a login error, and every other code goes to onError with errMsg.
        if ("001".equals(result.getMsgCode())) {
            presenter.view.showLogin(result);
        } else if ("103".equals(result.getMsgCode())) {
            presenter.view.showLoginError(result.getErrMsg());
        } else {
            presenter.view.onError(result.getErrMsg());
        }
    }
}
