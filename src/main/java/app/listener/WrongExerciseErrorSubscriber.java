/*
 * Error action for an Rx subscription on the wrong exercise screen; it receives the Throwable and
 * takes no action with it.
 */
package app.listener;

import com.zalvetra.doctor.activity.WrongExerciseActivity;

public class WrongExerciseErrorSubscriber implements rx.functions.Action1<Throwable> {
    private final WrongExerciseActivity activity;
    public WrongExerciseErrorSubscriber(WrongExerciseActivity activity) {
        this.activity = activity;
    }
    @Override
    public void call(Throwable error) {
    }
}
