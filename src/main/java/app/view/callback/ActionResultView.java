/*
 * Adds to BaseView one callback delivering an action's BaseResult to the view.
 */
package app.view.callback;

import com.zalvetra.doctor.bean.result.BaseResult;

import app.base.BaseView;

public interface ActionResultView extends BaseView {
    public void onActionResult(BaseResult result);
}
