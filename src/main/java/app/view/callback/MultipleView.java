/*
 * Adds to BaseView callbacks for a typed MultipleResult and for a plain BaseResult.
 */
package app.view.callback;

import com.zalvetra.doctor.bean.result.BaseResult;
import com.zalvetra.doctor.bean.result.MultipleResult;

import app.base.BaseView;

public interface MultipleView extends BaseView {
    public void showMultipleResult(MultipleResult result);
    public void onBaseResult(BaseResult result);
}
