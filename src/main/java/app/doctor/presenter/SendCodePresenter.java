/*
 * Requests a verification code for a phone number through SendCodeApi. It shows progress before
 * subscribing and registers the subscription with addSubscription. The reply goes to
 * ModifyResultCallback through ApiSubscriber.
 */
package app.doctor.presenter;

import app.api.ApiSubscriber;
import app.api.service.SendCodeApi;
import app.base.BasePresenter;
import app.view.callback.OperationResultView;

public class SendCodePresenter extends BasePresenter<OperationResultView> {

    public SendCodeApi model;

    public SendCodePresenter() {
        model = new SendCodeApi();
    }

    /**
     * mobile and type go to sendCode; ModifyResultCallback hides loading and reports
     * failures to onError.
     */
    public void sendCode(String mobile, int type) {
        view.showLoading("加载中...", false);
        addSubscription(model.sendCode(mobile, type).subscribe(new ApiSubscriber<>(new ModifyResultCallback(this))));
    }
}
