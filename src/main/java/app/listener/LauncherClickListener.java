/*
 * Debounced click handler for the launcher screen that passes the clicked view to
 * activity.onClick, which picks the action from that view; taps before the base class re-enables
 * clicks are ignored.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalvetra.doctor.activity.LauncherActivity;
import com.zalvetra.doctor.activity.LauncherActivity_ViewBinding;

public class LauncherClickListener extends DebouncingOnClickListener {
    private final LauncherActivity activity;
    private final LauncherActivity_ViewBinding binding;
    public LauncherClickListener(LauncherActivity_ViewBinding binding, LauncherActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
       activity.onClick(view);
    }
}
