/*
 * Enables the close-account button only while the attached check box is checked, and disables it
 * again when it is unchecked.
 */
package app.listener;

import android.widget.CompoundButton;

import com.zalvetra.doctor.activity.CloseAccountActivity;

public class CloseAccountCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CloseAccountActivity activity;

    public CloseAccountCheckListener(CloseAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Writes the activity's public btnCloseAccount field directly, so that view must already
        // be bound when the first change fires.
        activity.btnCloseAccount.setEnabled(isChecked);
    }
}
