/*
 * Forwards debounced clicks from the SMS login screen's bound views to the activity's onClick; a
 * second click before ButterKnife's reset runs is dropped.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalvetra.doctor.activity.SMSLoginActivity;
import com.zalvetra.doctor.activity.SMSLoginActivity_ViewBinding;

public class SMSLoginButtonClickListener extends DebouncingOnClickListener {
    public final SMSLoginActivity_ViewBinding binding;
    public final SMSLoginActivity activity;

    public SMSLoginButtonClickListener(SMSLoginActivity_ViewBinding binding, SMSLoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        this.activity.onClick(v);
    }
}
