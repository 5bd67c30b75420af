/*
 * Handles a failure while loading exam subjects by logging it under the activity's tag and
 * resetting the activity's saved elapsed time to zero.
 */
package app.listener;

import com.zalvetra.doctor.activity.TiKuKaoShiActivity;

import app.util.LogUtil;
import rx.functions.Action1;

public class ExamLoadErrorAction implements Action1<Throwable> {
    public final TiKuKaoShiActivity activity;

    public ExamLoadErrorAction(TiKuKaoShiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Throwable throwable) {
        LogUtil.e(TiKuKaoShiActivity.getTag(), throwable.toString());
        TiKuKaoShiActivity.setLastSaveTime(activity, 0L);
    }
}
