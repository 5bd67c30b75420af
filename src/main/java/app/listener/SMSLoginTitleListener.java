/*
 * Sends a tap on the SMS login title's left side to the activity's back handling; a right-side tap
 * is ignored.
 */
package app.listener;

import com.zalvetra.doctor.activity.SMSLoginActivity;
import com.zalvetra.doctor.customView.TGTitle;

public class SMSLoginTitleListener implements TGTitle.OnTitleClickListener {
    public final SMSLoginActivity activity;

    public SMSLoginTitleListener(SMSLoginActivity activity) {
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
