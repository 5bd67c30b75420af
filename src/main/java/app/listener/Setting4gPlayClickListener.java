/*
 * Passes debounced clicks on a SettingActivity view to the activity's onClick. The ButterKnife
 * base decides which taps reach doClick.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.zalvetra.doctor.activity.SettingActivity;
import com.zalvetra.doctor.activity.SettingActivity_ViewBinding;

/**
 * Debounced click handler for SettingActivity's 4G-play item; it forwards every accepted click to
 * the activity's shared onClick method.
 */
public class Setting4gPlayClickListener extends DebouncingOnClickListener {

    public final SettingActivity_ViewBinding binding;
    public final SettingActivity activity;

    public Setting4gPlayClickListener(SettingActivity_ViewBinding binding,SettingActivity activity){
        super();
        this.binding=binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View v) {
        // The activity's onClick receives only the view, which is the one clue to which setting
        // was tapped.
        activity.onClick(v);
    }
}
