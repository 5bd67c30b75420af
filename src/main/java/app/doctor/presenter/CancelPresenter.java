package app.doctor.presenter;

import app.api.ApiSubscriber;
import app.api.service.AccountCancelApi;
import app.base.BasePresenter;
import app.view.callback.ActionResultView;

public class CancelPresenter extends BasePresenter<ActionResultView> {

    public AccountCancelApi model;

    public CancelPresenter() {
        model = new AccountCancelApi();
    }

    /**
     * stuId goes to cancelAccount; CancelCallback reports any code other than "001" as an error.
     */
    public void cancelAccount(int stuId) {
        view.showLoading("注销中...", false);
        addSubscription(model.cancelAccount(stuId).subscribe(new ApiSubscriber<>(new CancelCallback(this))));
    }
}
