/*
 * Title bar callbacks for the personal screen: the left button acts like the system back key, and
 * the right button does nothing.
 */
package app.listener;

import com.zalvetra.doctor.activity.PersonalActivity;
import com.zalvetra.doctor.customView.TGTitle;

public class PersonalTitleListener implements TGTitle.OnTitleClickListener {
    private final PersonalActivity activity;
    public PersonalTitleListener(PersonalActivity activity) {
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
