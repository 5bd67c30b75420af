/*
 * Adds to BaseView callbacks to show a TiKuKaoShiBean for review, to show and dismiss loading, and
 * to signal the finished, error and empty states.
 */
package app.view.callback;

import com.zalvetra.doctor.bean.result.TiKuKaoShiBean;

import app.base.BaseView;

public interface TiKuKaoShiReviewView extends BaseView {
	/**
	 * 展示试卷内容
	 * @param tiKuKaoShiBean
	 */
	public void showExamReview(TiKuKaoShiBean tiKuKaoShiBean);

	public void showLoading();

	public void dismissLoading();

	public void showFinished();

	public void showReviewError(String errorMsg);
	public void showEmpty();
}
