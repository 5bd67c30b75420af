/*
 * Adds to BaseView one callback that hands a StudyRecordListBean to the view.
 */
package app.view.callback;

import com.zalvetra.doctor.bean.result.StudyRecordListBean;

import app.base.BaseView;

public interface StudyRecordView extends BaseView {
    public void showStudyRecords(StudyRecordListBean studyRecords);
}
