/*
 * Adds to BaseView a LoginResult callback and one taking an error string.
 */
package app.view.callback;

import com.zalvetra.doctor.bean.result.LoginResult;

import app.base.BaseView;

public interface LoginView extends BaseView {
	public void showLogin(LoginResult result);
	public void showLoginError(String result);
}
