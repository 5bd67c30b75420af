/*
 * Adds to BaseView a callback taking the nested TestReportBean.InfoBean, plus two separate
 * error-message callbacks.
 */
package app.view.callback;

import com.zalvetra.doctor.bean.result.TestReportBean;

import app.base.BaseView;

public interface TestReportView extends BaseView {

	public void showTestReport(TestReportBean.InfoBean result);

	public void showReportError(String errorMsg);

	public void showError(String errorMsg);
}
