/*
 * Routes the reply for a past-exam report to the TestReportPresenter's view by msgCode and logs
 * each outcome.
 */
package app.doctor.presenter;

import com.zalvetra.doctor.bean.result.TestReportBean;

import app.util.LogUtil;
import rx.Subscriber;

public class TestReportObserver extends Subscriber<TestReportBean> {

    public final TestReportPresenter presenter;

    public TestReportObserver(TestReportPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(TestReportBean testReportBean) {
        // Dismissed first, so every msgCode branch below runs with loading already gone; onError
        // and onCompleted dismiss it too.
        presenter.view.hideLoading();
        if (testReportBean.getMsgCode().equals("001")) {
            LogUtil.d("TestReportPresenter", "获取历年真题报告成功了");
            // On success only the info part of the bean reaches the view.
            TestReportBean.InfoBean infoBean = testReportBean.getInfo();
            presenter.view.showTestReport(infoBean);
        } else if (testReportBean.getMsgCode().equals("100")) {
            LogUtil.d("TestReportPresenter", "获取历年真题报告被踢了");
            presenter.view.showError(testReportBean.getErrMsg());
        } else {
            LogUtil.d("TestReportPresenter", "获取历年真题报告失败了");
            presenter.view.showReportError(testReportBean.getErrMsg());
        }
    }

    /**
     * An error ends with loading hidden and no message for the view.
     */
    @Override
    public void onError(Throwable e) {
        presenter.view.hideLoading();
    }

    @Override
    public void onCompleted() {
        presenter.view.hideLoading();
    }
}
