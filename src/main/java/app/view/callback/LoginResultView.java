/*
 * Adds to BaseView two callbacks: a generic BaseResult for an operation and a typed LoginResult.
 */
package app.view.callback;

import com.zalvetra.doctor.bean.result.BaseResult;
import com.zalvetra.doctor.bean.result.LoginResult;

import app.base.BaseView;

public interface LoginResultView extends BaseView {
    public void onOperationDone(BaseResult result);

    public void showLoginResult(LoginResult result);

}
