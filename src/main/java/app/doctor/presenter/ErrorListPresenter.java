package app.doctor.presenter;

import app.base.BasePresenter;
import app.api.service.ErrorListApi;
import app.view.callback.ErrorListView;
import app.api.ObserverWrapper;

public class ErrorListPresenter extends BasePresenter<ErrorListView> {

    public ErrorListApi model = new ErrorListApi();

    /**
     * Both loaders take the same arguments and differ only in the API call and the handler class.
     */
    public void loadDonePapers(int courseId, int seqno, int page, int token) {
        view.showLoading("加载中...", false);
        addSubscription(model
                .getDonePapers(courseId, seqno, page, token)
                .subscribe(new ObserverWrapper(new DonePaperSubscriber(this))));
    }
    /**
     * Wrong-problem variant, going through getWrongProblems and WrongProblemSubscriber.
     */
    public void loadWrongProblems(int courseId, int seqno, int page, int token) {
        view.showLoading("加载中...", false);
        addSubscription(model
                .getWrongProblems(courseId, seqno, page, token)
                .subscribe(new ObserverWrapper(new WrongProblemSubscriber(this))));
    }
}
