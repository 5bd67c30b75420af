/*
 * Requests a past-exam report for the given device, report, directory, type and user ids, and
 * subscribes TestReportObserver directly without ObserverWrapper.
 */
package app.doctor.presenter;

import app.api.service.TestReportApi;
import app.base.BasePresenter;
import app.view.callback.TestReportView;

/**
 * Description: 历年真题报告
 */

public class TestReportPresenter extends BasePresenter<TestReportView> {

    public static final String TAG = "TestReportPresenter";

    public TestReportApi model = new TestReportApi();

    public void loadTestReport(String deviceId, String reportId, int directoryId, int typeId, int userId) {
        // TestReportObserver dismisses this in onNext, onError and onCompleted.
        view.showLoading("加载中...", false);
        // The five ids are passed to getTestReport in the same order they arrive.
        addSubscription(model.getTestReport(deviceId,reportId,directoryId,typeId,userId).subscribe(new TestReportObserver(this)));
    }
}
