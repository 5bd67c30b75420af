/*
 * Wires the login title bar. The left button runs the activity's back action, and the right button
 * does nothing.
 */
package app.listener;

import com.zalvetra.doctor.activity.LoginActivity;
import com.zalvetra.doctor.customView.TGTitle;

public class LoginTitleListener implements TGTitle.OnTitleClickListener {
    public final LoginActivity activity;

    public LoginTitleListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        activity.onBackPressed();
    }

    @Override
    public void onRightClick() {
        // no callback
    }
}
