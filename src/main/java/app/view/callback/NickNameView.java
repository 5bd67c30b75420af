/*
 * Adds to BaseView a PostNickNameBean callback and a separate callback taking an error message.
 */
package app.view.callback;

import com.zalvetra.doctor.bean.result.PostNickNameBean;

import app.base.BaseView;

public interface NickNameView extends BaseView {
    public void showNickNameResult(PostNickNameBean result);
    public void showError(String errorMsg);
}
