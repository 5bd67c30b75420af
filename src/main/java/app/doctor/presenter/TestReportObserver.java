package app.doctor.presenter;

import com.zalvetra.doctor.bean.result.TestReportBean;

import app.util.LogUtil;
import m.Ta;

public class TestReportObserver extends Ta<TestReportBean> {

    public final TestReportPresenter presenter;

    public TestReportObserver(TestReportPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void E(TestReportBean testReportBean) {
        // Dismissed first, so every msgCode branch below runs with loading already gone; onError
        // and oe dismiss it too.
        presenter.view.dismissLoading();
        // "001" shows the report info; "100" uses showError; any other code goes to
        // showReportError with errMsg.
        if (testReportBean.getMsgCode().equals("001")) {
            LogUtil.d("TestReportPresenter", "获取历年真题报告成功了");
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

    @Override
    public void onError(Throwable e) {
        presenter.view.dismissLoading();
    }

    @Override
    public void oe() {
        presenter.view.dismissLoading();
    }
}
