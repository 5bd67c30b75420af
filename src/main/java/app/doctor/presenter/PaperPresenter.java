/*
 * Runs two exam requests through ExamApi: submitting a paper, handled by the plain TiKuSubscriber,
 * and loading a page of papers, handled by PaperListCallback wrapped in ApiSubscriber. Both show
 * loading text first and register the subscription with addSubscription.
 */
package app.doctor.presenter;

import app.api.ApiSubscriber;
import app.api.service.ExamApi;
import app.base.BasePresenter;
import app.view.callback.PaperListView;

public class PaperPresenter extends BasePresenter<PaperListView> {

    public ExamApi model;

    public PaperPresenter() {
        model = new ExamApi();
    }

    /**
     * Sends paperId through submitExamPaper; TiKuSubscriber sorts the reply by message code.
     */
    public void submitExamPaper(String paperId) {
        view.showLoading("加载中...", false);
        addSubscription(model.submitExamPaper(paperId)
                .subscribe(new TiKuSubscriber(PaperPresenter.this)));
    }

    /**
     * All four arguments go to getPaperList in the same order.
     */
    public void loadPaperList(int markId, int operation, int pageSize, int moudleTypeId) {
        view.showLoading("加载中...", false);
        addSubscription(model.getPaperList(markId, operation, pageSize, moudleTypeId)
                .subscribe(new ApiSubscriber<>(new PaperListCallback(PaperPresenter.this))));
    }
}
