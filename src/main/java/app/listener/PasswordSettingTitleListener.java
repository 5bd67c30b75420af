/*
 * Title bar handler for the password setting screen, where the left button behaves as the back key
 * and the right button has no action.
 */
package app.listener;

import com.zalvetra.doctor.activity.PasswordSettingActivity;
import com.zalvetra.doctor.customView.TGTitle;

public class PasswordSettingTitleListener implements TGTitle.OnTitleClickListener {

    public final PasswordSettingActivity activity;

    public PasswordSettingTitleListener(PasswordSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        activity.onBackPressed();
    }

    @Override
    public void onRightClick() {

    }
}
