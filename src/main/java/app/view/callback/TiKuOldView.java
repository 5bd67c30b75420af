/*
 * Adds to BaseView a callback for a TiKuKaoShiBeanOld paper and one for a submit-error message.
 */
package app.view.callback;

import com.zalvetra.doctor.bean.result.TiKuKaoShiBeanOld;

import app.base.BaseView;

public interface TiKuOldView extends BaseView {
	public void showOldExam(TiKuKaoShiBeanOld paper);
	public void showOldSubmitError(String errorMessage);
}
