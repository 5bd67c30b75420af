package app.doctor.presenter;

import app.doctor.core.net.ResultSubscriber;
import com.zalvetra.doctor.bean.result.StudyRecordListBean;

/**
 * Study record page handler. Progress is hidden on both outcomes, and only success updates the
 * view.
 */
public class StudyRecordSubscriber extends ResultSubscriber<StudyRecordListBean> {

    private final StudyRecordPresenter presenter;

    public StudyRecordSubscriber(StudyRecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String s) {
        presenter.view.hideProgress();
    }

    @Override
    public void onSuccess(StudyRecordListBean studyRecordListBean) {
        presenter.view.hideProgress();
        presenter.view.showStudyRecords(studyRecordListBean);
    }
}
