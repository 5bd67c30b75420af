/*
 * Runs SMS login through SmsLoginApi with two separate calls, and neither checks that the other
 * ran. Each call shows its own progress text, wraps its handler in ObserverWrapper and registers
 * the subscription with addSubscription.
 */
package app.doctor.presenter;

import app.base.BasePresenter;
import app.api.service.SmsLoginApi;
import app.view.callback.LoginResultView;
import app.api.ObserverWrapper;
import com.zalvetra.doctor.bean.request.SMSLoginRequest;

public class SmsLoginPresenter extends BasePresenter<LoginResultView> {

    public SmsLoginApi model = new SmsLoginApi();

    /**
     * Requests a login code for the phone number; LoginCodeSubscriber hides this progress on either
     * outcome.
     */
    public void sendLoginCode(String phone) {
        view.showLoading("加载中...", false);
        // The phone number is sent as given; no format or empty check is made here.
        addSubscription(model
                .sendLoginCode(phone)
                .subscribe(new ObserverWrapper(new LoginCodeSubscriber(this))));
    }

    /**
     * Same flow for the login itself, with results going to LoginCallback.
     */
    public void login(SMSLoginRequest request) {
        // Shows its own "登录中..." text, and the request object is passed to smsLogin unchanged.
        view.showLoading("登录中...", false);
        addSubscription(model
                .smsLogin(request)
                .subscribe(new ObserverWrapper(new LoginCallback(this))));
    }
}
