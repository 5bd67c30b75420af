/*
 * Wires the close-account title bar. The left button runs the activity's back action, and the
 * right button is left with no action at all.
 */
package app.listener;

import com.zalvetra.doctor.activity.CloseAccountActivity;
import com.zalvetra.doctor.customView.TGTitle;

public class CloseAccountTitleListener implements TGTitle.OnTitleClickListener {
    public final CloseAccountActivity activity;

    public CloseAccountTitleListener(CloseAccountActivity activity) {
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
