/*
 * Adds to BaseView one callback that hands a LiveClassResult to the view.
 */
package app.view.callback;

import com.zalvetra.doctor.bean.result.LiveClassResult;

import app.base.BaseView;

public interface LiveClassView extends BaseView {
    public void showLiveClass(LiveClassResult result);
}
