/*
 * Adds to BaseView callbacks to show and dismiss loading, to pass a TiKuJiXiBean.InfoBean, to
 * report an error message, and to show an empty state.
 */
package app.view.callback;

import com.zalvetra.doctor.bean.result.TiKuJiXiBean;

import app.base.BaseView;

public interface TiKuJiXiView extends BaseView {
	public void dismissLoading();
	public void showLoading();
	public void showAnalysis(TiKuJiXiBean.InfoBean analysis);
	public void showError(String errorMsg);
	public void showEmpty();
}
