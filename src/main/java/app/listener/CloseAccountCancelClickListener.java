/*
 * Bridges a ButterKnife debounced click to CloseAccountActivity.onViewClicked, passing the clicked
 * view on unchanged so the activity chooses the action itself.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalvetra.doctor.activity.CloseAccountActivity;
import com.zalvetra.doctor.activity.CloseAccountActivity_ViewBinding;

/**
 * Passes debounced clicks to onViewClicked. Taps arriving before the base class re-enables on the
 * main thread are dropped.
 */
public class CloseAccountCancelClickListener extends DebouncingOnClickListener {
    public final CloseAccountActivity_ViewBinding binding;
    public final CloseAccountActivity activity;

    public CloseAccountCancelClickListener(CloseAccountActivity_ViewBinding binding, CloseAccountActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // onViewClicked receives the tapped view, so one activity method can serve several bound
        // views by checking which one it got.
        this.activity.onViewClicked(v);
    }
}
