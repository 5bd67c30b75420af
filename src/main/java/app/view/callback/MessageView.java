/*
 * Adds to BaseView one callback that hands a MessageBean to the view.
 */
package app.view.callback;

import com.zalvetra.doctor.bean.result.MessageBean;

import app.base.BaseView;

public interface MessageView extends BaseView {
    public void showMessages(MessageBean result);
}
