/*
 * Loads one page of study records for the given id. It shows the loading message, requests the
 * page from StudyRecordApi, and passes the result through ObserverWrapper to
 * StudyRecordSubscriber.
 */
package app.doctor.presenter;

import app.base.BasePresenter;
import app.api.service.StudyRecordApi;
import app.view.callback.StudyRecordView;
import app.api.ObserverWrapper;

public class StudyRecordPresenter extends BasePresenter<StudyRecordView> {

    public StudyRecordApi model = new StudyRecordApi();

    public void loadStudyRecords(String id, int page) {
        view.showLoading("加载中...", false);
        addSubscription(model
                .getStudyRecords(id, page)
                .subscribe(new ObserverWrapper(new StudyRecordSubscriber(this))));
    }
}
