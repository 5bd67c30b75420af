/*
 * Adds to BaseView one callback that hands a LiveTimeBean to the view.
 */
package app.view.callback;

import com.zalvetra.doctor.bean.result.LiveTimeBean;

import app.base.BaseView;

public interface LiveTimeView extends BaseView {
    public void showLiveTime(LiveTimeBean result);
}
