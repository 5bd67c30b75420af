/*
 * Starts a login with openId and password. Loading is shown, then LoginObserver, wrapped in
 * ObserverWrapper, handles the reply and hides the loading.
 */
package app.doctor.presenter;

import app.api.ObserverWrapper;
import app.api.service.LoginApi;
import app.base.BasePresenter;
import app.view.callback.LoginView;

public class LoginPresenter extends BasePresenter<LoginView> {

    public LoginApi model = new LoginApi();

    public void login(String openId, String password) {
        view.showLoading("登录中...", false);
        addSubscription(model.login(openId, password)
                .subscribe(new ObserverWrapper(new LoginObserver(this))));
    }
}
