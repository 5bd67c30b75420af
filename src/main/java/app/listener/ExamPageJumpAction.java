/*
 * Moves the exam pager to the activity's current position whenever it fires; the emitted Long is
 * ignored.
 */
package app.listener;

import com.zalvetra.doctor.activity.TiKuKaoShiActivity;

import rx.functions.Action1;

public class ExamPageJumpAction implements Action1<Long> {
    public final TiKuKaoShiActivity activity;

    public ExamPageJumpAction(TiKuKaoShiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Long aLong) {
        activity.mVpTikukaoshiContent.setCurrentItem(TiKuKaoShiActivity.getCurrentPosition(activity));
    }
}
