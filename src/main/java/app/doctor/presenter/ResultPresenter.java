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
     * stuId and operation go to queryRecord; ModifyResultCallback hides loading and reports
     * failures to onError.
     */
    public void queryResult(String stuId, int operation) {
        view.showLoading("加载中...", false);
        addSubscription(model.queryRecord(stuId, operation).subscribe(new ApiSubscriber<>(new ModifyResultCallback(this))));
    }
}
