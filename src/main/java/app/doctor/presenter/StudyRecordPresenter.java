package app.doctor.presenter;

import app.doctor.core.base.BasePresenter;
import app.api.service.StudyRecordApi;
import app.view.callback.StudyRecordView;
import app.doctor.core.net.ResultSubscriberWrapper;

public class StudyRecordPresenter extends BasePresenter<StudyRecordView> {

    public StudyRecordApi model = new StudyRecordApi();

    /**
     * Loads one page of study records for id, with progress shown until StudyRecordSubscriber
     * answers.
     */
    public void loadStudyRecords(String id, int page) {
        view.showProgress("加载中...", false);
        addSubscription(model
                .getStudyRecords(id, page)
                .c(new ResultSubscriberWrapper(new StudyRecordSubscriber(this))));
    }
}
