package app.listener;

import com.zalvetra.doctor.activity.WrongExerciseActivity;

/**
 * Makes iv_shoucang clickable again. The Long value itself is ignored.
 */
public class ShoucangEnableSubscriber implements m.d.b_2<Long>{
    private final WrongExerciseActivity activity;
    public ShoucangEnableSubscriber(WrongExerciseActivity activity) {
        this.activity = activity;
    }
    @Override
    public void n(Long pLong) {
        activity.iv_shoucang.setClickable(true);
    }
}
