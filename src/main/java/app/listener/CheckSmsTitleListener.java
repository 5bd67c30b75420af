/*
 * Title bar callbacks for the SMS code screen: the left button acts like the system back key, and
 * the right button does nothing.
 */
package app.listener;

import com.zalvetra.doctor.activity.CheckSmsCodeActivity;
import com.zalvetra.doctor.customView.TGTitle;

public class CheckSmsTitleListener implements TGTitle.OnTitleClickListener {
    private final CheckSmsCodeActivity activity;
    public CheckSmsTitleListener(CheckSmsCodeActivity activity) {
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
