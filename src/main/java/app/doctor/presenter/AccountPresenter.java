/*
 * Starts account registration and password change requests through AccountApi. Each shows a
 * blocking loading text, then subscribes a callback wrapped in ApiSubscriber that hides it, and
 * registers the subscription with addSubscription. The view must be attached before either call.
 */
package app.doctor.presenter;

import app.api.ApiSubscriber;
import app.api.service.AccountApi;
import app.base.BasePresenter;
import app.view.callback.SmsView;

public class AccountPresenter extends BasePresenter<SmsView> {
    public AccountApi model;

    public AccountPresenter() {
        model = new AccountApi();
    }

    public void registerUser(String mobile, String pwd,String name, String stuId, String code) {
        view.showLoading("注册中...", false);
        // RegisterCallback treats a non-empty reply message as an error; an empty or null one
        // counts as success.
        addSubscription(model.register(mobile, pwd,name, stuId, code).subscribe(new ApiSubscriber<>(new RegisterCallback(this))));
    }

    public void modifyPassword(String mobile, String pwd, String stuId) {
        view.showLoading("修改中...", false);
        // ModifyCallback accepts only error code "0".
        addSubscription(model.updatePassword(mobile, pwd, stuId).subscribe(new ApiSubscriber<>(new ModifyCallback(this))));
    }
}
