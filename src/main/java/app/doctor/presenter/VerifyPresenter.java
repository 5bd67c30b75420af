/*
 * Runs two SMS-code requests through SmsCodeApi: checking a code the user entered, handled by
 * CodeVerifyCallback, and asking for a code to be sent, handled by SubmitCallback. Each shows
 * loading text that its callback hides.
 */
package app.doctor.presenter;

import app.api.ApiSubscriber;
import app.api.service.SmsCodeApi;
import app.base.BasePresenter;
import app.view.callback.SmsCodeView;

public class VerifyPresenter extends BasePresenter<SmsCodeView> {
    public SmsCodeApi model;

    public VerifyPresenter() {
        model = new SmsCodeApi();
    }

    public void verifyCode(String mobile, String code) {
        view.showLoading("校验中...", false);
        // CodeVerifyCallback shows the code only when the result is the string "true".
        addSubscription(model.verifyCode(mobile, code).subscribe(new ApiSubscriber<>(new CodeVerifyCallback(this))));
    }

    /**
     * This only asks sendCode; SubmitCallback accepts message code "001" as success.
     */
    public void sendCode(String stuPhone, int type) {
        view.showLoading("加载中...", false);
        addSubscription(model.sendCode(stuPhone, type).subscribe(new ApiSubscriber<>(new SubmitCallback(this))));
    }
}
