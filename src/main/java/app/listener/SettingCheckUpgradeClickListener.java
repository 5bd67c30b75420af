/*
 * Passes clicks on a SettingActivity view to the activity's onClick. This class does no upgrade
 * work itself; whatever happens is decided in the activity.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.zalvetra.doctor.activity.SettingActivity;
import com.zalvetra.doctor.activity.SettingActivity_ViewBinding;

/**
 * Debounced click handler for SettingActivity views; rapid repeat clicks are dropped by the
 * ButterKnife base before reaching onClick.
 */
public class SettingCheckUpgradeClickListener extends DebouncingOnClickListener {

    public final SettingActivity_ViewBinding binding;
    public final SettingActivity activity;

    /**
     * The binding and activity are taken in this order and stored as public final fields.
     */
    public SettingCheckUpgradeClickListener(SettingActivity_ViewBinding binding,SettingActivity activity){
        super();
        this.binding=binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View v) {
        // The activity's onClick picks the action from the clicked view's identity.
        activity.onClick(v);
    }
}
