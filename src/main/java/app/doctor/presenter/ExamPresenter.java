package app.doctor.presenter;

import app.doctor.core.base.BasePresenter;
import app.api.service.ExamHistoryApi;
import app.view.callback.TiKuOldView;
import app.doctor.core.net.ResultSubscriberWrapper;

public class ExamPresenter extends BasePresenter<TiKuOldView> {

    public ExamHistoryApi model = new ExamHistoryApi();

    /**
     * Loads one page of exam history for id; ExamSubscriber hides the progress and shows only
     * "001" results.
     */
    public void loadExam(int page, String id) {
        view.showProgress("加载中...", false);
        addSubscription(model
                .getExamHistory(page, id)
                .c(new ResultSubscriberWrapper(new ExamSubscriber(this))));
    }
}
