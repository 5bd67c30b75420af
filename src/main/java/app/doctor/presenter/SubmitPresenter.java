package app.doctor.presenter;

import app.api.service.PaperSaveApi;
import app.base.BasePresenter;
import app.view.callback.PlainActionView;

public class SubmitPresenter extends BasePresenter<PlainActionView> {

    public PaperSaveApi model;

    public SubmitPresenter() {
        model = new PaperSaveApi();
    }

    /**
     * All six arguments go to saveExam in order; SubmitSubscriber hides the loading text shown
     * here.
     */
    public void submitInfo(int courseNo, String message, int msgType, int userId, String referId, String referName) {
        view.showLoading("加载中...", false);
        addSubscription(model.saveExam(courseNo, message, msgType, userId, referId, referName)
                .subscribe(new SubmitSubscriber(SubmitPresenter.this)));
    }
}
