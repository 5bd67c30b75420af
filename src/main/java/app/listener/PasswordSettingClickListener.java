/*
 * Debounced click handler for the password setting screen that passes the clicked view to
 * onViewClicked, which tells the buttons apart by that view; repeat taps before clicks are
 * re-enabled are dropped.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalvetra.doctor.activity.PasswordSettingActivity;
import com.zalvetra.doctor.activity.PasswordSettingActivity_ViewBinding;

public class PasswordSettingClickListener extends DebouncingOnClickListener {
    private final PasswordSettingActivity activity;
    private final PasswordSettingActivity_ViewBinding binding;
    public PasswordSettingClickListener(PasswordSettingActivity_ViewBinding binding, PasswordSettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
