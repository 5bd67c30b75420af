/*
 * Sends SettingActivity clicks, once past the ButterKnife debounce, to the activity's onClick with
 * the tapped view.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.zalvetra.doctor.activity.SettingActivity;
import com.zalvetra.doctor.activity.SettingActivity_ViewBinding;

/**
 * Debounced click handler for SettingActivity's about item; accepted clicks go to the activity's
 * shared onClick method.
 */
public class SettingAboutClickListener extends DebouncingOnClickListener {

    public final SettingActivity_ViewBinding binding;
    public final SettingActivity activity;

    public SettingAboutClickListener(SettingActivity_ViewBinding binding, SettingActivity activity){
        super();
        this.binding=binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View v) {
        // onClick is shared by every SettingActivity listener, so this call has the same form in
        // each of them.
        activity.onClick(v);
    }
}
