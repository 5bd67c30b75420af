/*
 * Debounced click target on the wrong-exercise screen. Several listeners feed the same onClick, so
 * the clicked view is what lets the activity tell this one from the others.
 */
package app.listener;

import android.view.View;

import com.zalvetra.doctor.activity.WrongExerciseActivity;
import com.zalvetra.doctor.activity.WrongExerciseActivity_ViewBinding;

/**
 * Every click it receives goes unchanged to WrongExerciseActivity.onClick, which decides what to
 * do from the clicked view.
 */
public class WrongExerciseFinishBackListener extends butterknife.internal.DebouncingOnClickListener {
    public final WrongExerciseActivity_ViewBinding binding;
    /**
     * Set once in the constructor. It must be non-null by the first click, because doClick calls
     * it without a check.
     */
    public final WrongExerciseActivity activity;

    public WrongExerciseFinishBackListener(WrongExerciseActivity_ViewBinding binding, WrongExerciseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
