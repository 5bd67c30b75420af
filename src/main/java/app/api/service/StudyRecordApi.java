/*
 * Loads a page of study records of one type. It sends the type, the fixed 25, the third directory
 * id and the user id from AppPrefs, then pageIndex, and both stored values are read when the
 * method is called.
 */
package app.api.service;

import app.api.ApiClientFactory;
import app.api.SchedulerUtils;
import app.util.AppPrefs;

import com.zalvetra.doctor.bean.result.StudyRecordListBean;

import rx.Observable;

/**
 * 学习记录 API 服务
 */
public class StudyRecordApi {

    public Observable<StudyRecordListBean> getStudyRecords(String type, int pageIndex) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .getStudyRecord(type, 25, AppPrefs.getDirectoryId3(), AppPrefs.getUserID(), pageIndex)
                .compose(SchedulerUtils.<StudyRecordListBean>schedulersTransformer());
    }
}
