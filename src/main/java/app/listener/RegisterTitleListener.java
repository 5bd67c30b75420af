/*
 * Wires the registration title bar. The left button runs the activity's back action, and the right
 * button does nothing.
 */
package app.listener;

import com.zalvetra.doctor.activity.RegisterActivity;
import com.zalvetra.doctor.customView.TGTitle;

public class RegisterTitleListener implements TGTitle.OnTitleClickListener {
    public final RegisterActivity activity;

    public RegisterTitleListener(RegisterActivity activity) {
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
