/*
 * Adds to BaseView the callbacks of a paper session: a start signal, loading show and dismiss, the
 * TiKuKaoShiBean paper, and the TiKuTiJiaoResult after submission. It also has a general error
 * callback, a submit error callback and an empty state.
 */
package app.view.callback;

import com.zalvetra.doctor.bean.result.TiKuKaoShiBean;
import com.zalvetra.doctor.bean.result.TiKuTiJiaoResult;

import app.base.BaseView;

public interface TiKuKaoShiView extends BaseView {

	public void showExamStart();

	public void dismissLoading();

	public void showLoading();

	public void showExam(TiKuKaoShiBean bean);

	/**
	 * 提交试卷完成，返回做题情况
	 * @param tiKuTiJiaoResult
	 */
	public void showSubmitResult(TiKuTiJiaoResult tiKuTiJiaoResult);

	public void showError(String errorMsg);

	void showSubmitError(String errorMessage);
	public void showEmpty();
}
