package app.doctor.presenter;

import app.api.service.CorrectionApi;
import app.base.BasePresenter;
import app.view.callback.PlainActionView;

public class SubmitPresenter extends BasePresenter<PlainActionView> {

    public CorrectionApi model;

    public SubmitPresenter() {
        model = new CorrectionApi();
    }

    /**
     * All six arguments go to submitCorrection in order; SubmitSubscriber hides the loading text shown
     * here.
     */
    public void submitCorrection(int userId, String userName, int subjectId, int subjectType, String scope, String describe) {
        view.showLoading("加载中...", false);
        addSubscription(model.submitCorrection(userId, userName, subjectId, subjectType, scope, describe)
                .subscribe(new SubmitSubscriber(SubmitPresenter.this)));
    }
}
