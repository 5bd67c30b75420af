/*
 * Couples the shared list status view to the wrong-exercise screen: ListEmptyView's retry button
 * calls refresh, and this override asks the activity to load its list again.
 */
package app.listener;

import android.content.Context;

import app.ui.widget.ListEmptyView;
import com.zalvetra.doctor.activity.WrongExerciseActivity;

/**
 * Empty-list view for the wrong-exercise list; its retry action reloads the list.
 */
public class WrongExerciseEmptyView extends ListEmptyView {

    public final WrongExerciseActivity activity;

    public WrongExerciseEmptyView(WrongExerciseActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void refresh() {
        // The static helper takes the activity as an argument, so the reference held in activity
        // is the only state this view needs.
        WrongExerciseActivity.requestWrongExercisesFor(activity);
    }
}
