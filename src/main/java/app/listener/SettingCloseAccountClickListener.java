/*
 * Forwards debounced clicks on a SettingActivity view to the activity's onClick; nothing happens
 * in this class beyond that call.
 */
package app.listener;

import android.view.View;

import com.zalvetra.doctor.activity.SettingActivity;
import com.zalvetra.doctor.activity.SettingActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends every view passed to id on to the activity's onClick; the stored binding is never read
 * here.
 */
public class SettingCloseAccountClickListener extends DebouncingOnClickListener {
    private final SettingActivity_ViewBinding binding;
    private final SettingActivity activity;

    public SettingCloseAccountClickListener(SettingActivity_ViewBinding binding, SettingActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view){
        // One onClick handles all the setting items, so the tapped view is its only way to choose
        // an action.
        activity.onClick(view);
    }
}
