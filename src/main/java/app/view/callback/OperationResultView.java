/*
 * Adds to BaseView one callback delivering an operation's BaseResult to the view.
 */
package app.view.callback;

import com.zalvetra.doctor.bean.result.BaseResult;

import app.base.BaseView;

public interface OperationResultView extends BaseView {
    public void onOperationResult(BaseResult result);

}
