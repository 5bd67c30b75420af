/*
 * On each tick of the exam clock, adds one second to the activity's elapsed time and shows it on
 * the total-time label.
 */
package app.listener;

import com.zalvetra.doctor.activity.TiKuKaoShiActivity;

import app.util.TimeUtils;
import rx.functions.Action1;

public class TotalTimeTickAction implements Action1<Long> {
    public final TiKuKaoShiActivity activity;

    public TotalTimeTickAction(TiKuKaoShiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Long aLong) {
        // Every emission counts as exactly 1000 ms whatever value it carries; e.g. 59000 becomes
        // 60000 before formatDuration shows it.
        TiKuKaoShiActivity.setLastSaveTime(activity, TiKuKaoShiActivity.getLastSaveTime(activity) + 1000L);
        activity.tv_total_time.setText(TimeUtils.formatDuration(TiKuKaoShiActivity.getLastSaveTime(activity)));
    }
}
