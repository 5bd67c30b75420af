package app.doctor.presenter;

import app.doctor.core.base.BasePresenter;
import app.api.service.ErrorListApi;
import app.view.callback.ErrorListView;
import app.doctor.core.net.ResultSubscriberWrapper;

public class ErrorListPresenter extends BasePresenter<ErrorListView> {

    public ErrorListApi model = new ErrorListApi();

    /**
     * Both loaders take the same arguments and differ only in the API call and the handler class.
     */
    public void loadErrorList(int courseId, int seqno, int page, int token) {
        view.showProgress("加载中...", false);
        addSubscription(model
                .getErrorList(courseId, seqno, page, token)
                .c(new ResultSubscriberWrapper(new ErrorListXSubscriber(this))));
    }
    /**
     * Summary variant, going through getErrorListByType and ErrorListYSubscriber.
     */
    public void loadErrorSummary(int courseId, int seqno, int page, int token) {
        view.showProgress("加载中...", false);
        addSubscription(model
                .getErrorListByType(courseId, seqno, page, token)
                .c(new ResultSubscriberWrapper(new ErrorListYSubscriber(this))));
    }
}
