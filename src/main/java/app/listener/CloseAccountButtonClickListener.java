/*
 * Forwards each click on the close-account screen's bound views to the activity's onViewClicked,
 * with ButterKnife's debouncing dropping a repeat click that arrives before its reset has run.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalvetra.doctor.activity.CloseAccountActivity;
import com.zalvetra.doctor.activity.CloseAccountActivity_ViewBinding;

public class CloseAccountButtonClickListener extends DebouncingOnClickListener {
    public final CloseAccountActivity_ViewBinding binding;
    public final CloseAccountActivity activity;

    public CloseAccountButtonClickListener(CloseAccountActivity_ViewBinding binding, CloseAccountActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The view is passed through unchanged, so the activity decides by its identity what the
        // click means.
        this.activity.onViewClicked(v);
    }
}
