package app.doctor.presenter;

import app.doctor.core.base.BasePresenter;
import app.api.service.SmsLoginApi;
import app.view.callback.LoginResultView;
import app.doctor.core.net.ResultSubscriberWrapper;
import com.zalvetra.doctor.bean.request.SMSLoginRequest;

public class LoginPresenter2 extends BasePresenter<LoginResultView> {

    public SmsLoginApi model = new SmsLoginApi();

    /**
     * Requests a login code for the phone number; InfoSubscriber hides this progress on either
     * outcome.
     */
    public void loadInfo(String phone) {
        view.showProgress("加载中...", false);
        addSubscription(model
                .sendLoginCode(phone)
                .c(new ResultSubscriberWrapper(new InfoSubscriber(this))));
    }

    /**
     * Same flow for the login itself, with results going to LoginCallback.
     */
    public void login(SMSLoginRequest request) {
        view.showProgress("登录中...", false);
        addSubscription(model
                .smsLogin(request)
                .c(new ResultSubscriberWrapper(new LoginCallback(this))));
    }
}
