package app.api.service;

import app.api.ApiClientFactory;
import app.api.SchedulerUtils;

import com.zalvetra.doctor.bean.result.TestReportBean;

import rx.Observable;

/**
 * 模拟考试报告 API 服务
 */
public class TestReportApi {

    /**
     * Unlike most calls here, the user id is passed in by the caller rather than read from
     * AppPrefs.
     */
    public Observable<TestReportBean> getTestReport(String userId, String paperId, int DirectoryChildID, int Question_Lampblack, int DirectoryID) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .getTestReport(userId, paperId, DirectoryChildID, Question_Lampblack, DirectoryID)
                .compose(SchedulerUtils.<TestReportBean>schedulersTransformer());
    }
}
