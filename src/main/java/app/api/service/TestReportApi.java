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
     * Unlike most calls here, userId is passed in by the caller rather than read from
     * AppPrefs.
     */
    public Observable<TestReportBean> getTestReport(String deviceId, String reportId, int directoryId, int typeId, int userId) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .getTestReport(deviceId, reportId, directoryId, typeId, userId)
                .compose(SchedulerUtils.<TestReportBean>schedulersTransformer());
    }
}
