/*
 * Adds to BaseView one callback that hands an ErrorListBean to the view.
 */
package app.view.callback;

import com.zalvetra.doctor.bean.result.ErrorListBean;

import app.base.BaseView;

public interface ErrorListView extends BaseView {
    public void showErrorList(ErrorListBean errorList);
}
