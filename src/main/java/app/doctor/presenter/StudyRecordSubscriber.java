/*
 * Hands a page of study records to StudyRecordPresenter's view after hiding the loading indicator.
 * On failure it only hides the indicator and shows no error message, so the view keeps what it
 * already shows.
 */
package app.doctor.presenter;

import app.api.ApiSubscriber;
import com.zalvetra.doctor.bean.result.StudyRecordListBean;

public class StudyRecordSubscriber extends ApiSubscriber<StudyRecordListBean> {

    private final StudyRecordPresenter presenter;

    public StudyRecordSubscriber(StudyRecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String s) {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(StudyRecordListBean studyRecordListBean) {
        presenter.view.hideLoading();
        presenter.view.showStudyRecords(studyRecordListBean);
    }
}
