package app.doctor.presenter;

import app.base.BasePresenter;
import app.api.service.ExamHistoryApi;
import app.view.callback.TiKuOldView;
import app.api.ObserverWrapper;

public class ExamPresenter extends BasePresenter<TiKuOldView> {

    public ExamHistoryApi model = new ExamHistoryApi();

    /**
     * Loads one page of exam history for id; ExamSubscriber hides the progress and shows only
     * "001" results.
     */
    public void loadExam(int page, String id) {
        view.showLoading("加载中...", false);
        addSubscription(model
                .getExamHistory(page, id)
                .subscribe(new ObserverWrapper(new ExamSubscriber(this))));
    }
}
