/*
 * Links one view on the wrong-exercise screen to WrongExerciseActivity.onClick. It shares that
 * method with four sibling listeners, so the view passed through is the only thing that tells the
 * actions apart.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalvetra.doctor.activity.WrongExerciseActivity;
import com.zalvetra.doctor.activity.WrongExerciseActivity_ViewBinding;

/**
 * Forwards clicks to the activity's onClick. Clicks that arrive before the debouncing base class
 * re-enables itself never reach doClick.
 */
public class WrongExerciseCollectListener extends DebouncingOnClickListener {
    public final WrongExerciseActivity_ViewBinding binding;
    /**
     * Set once in the constructor; onClick is the only method called on it here.
     */
    public final WrongExerciseActivity activity;

    public WrongExerciseCollectListener(WrongExerciseActivity_ViewBinding binding, WrongExerciseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        this.activity.onClick(v);
    }
}
