/*
 * Forwards debounced clicks from the correction screen's bound views to the activity's onClick; a
 * second click before ButterKnife's reset runs is dropped.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalvetra.doctor.activity.CorrectActivity;
import com.zalvetra.doctor.activity.CorrectActivity_ViewBinding;

public class CorrectButtonClickListener extends DebouncingOnClickListener {
    public final CorrectActivity_ViewBinding binding;
    public final CorrectActivity activity;

    public CorrectButtonClickListener(CorrectActivity_ViewBinding binding, CorrectActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The activity switches on the passed view, so this class holds no click logic of its own.
        this.activity.onClick(v);
    }
}
