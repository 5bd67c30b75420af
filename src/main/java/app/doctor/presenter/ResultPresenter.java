package app.doctor.presenter;

import app.api.ApiSubscriber;
import app.api.service.RecordStatusApi;
import app.base.BasePresenter;
import app.view.callback.OperationResultView;

public class ResultPresenter extends BasePresenter<OperationResultView> {

    public RecordStatusApi model;

    public ResultPresenter() {
        model = new RecordStatusApi();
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
