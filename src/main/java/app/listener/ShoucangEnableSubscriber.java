/*
 * On each emitted Long, whose value is ignored, the collect icon becomes clickable again.
 */
package app.listener;

import com.zalvetra.doctor.activity.WrongExerciseActivity;

public class ShoucangEnableSubscriber implements rx.functions.Action1<Long>{
    private final WrongExerciseActivity activity;
    public ShoucangEnableSubscriber(WrongExerciseActivity activity) {
        this.activity = activity;
    }
    @Override
    public void call(Long pLong) {
        activity.iv_shoucang.setClickable(true);
    }
}
