/*
 * Runs once the exam's subjects are loaded: it shows the first of the total count, hands the
 * subject list to the pager adapter, and either restores a cached exam time or starts the timer
 * task. It then shows the current subject's type name, starts the answer task and, on the first
 * exam only, reveals a question overlay whose shown state is remembered in preferences.
 */
package app.listener;

import android.text.TextUtils;
import android.view.View;

import com.zalvetra.doctor.activity.TiKuKaoShiActivity;

import app.util.ExamCacheManager;
import app.util.PrefsHelper;
import rx.functions.Action1;

public class ExamDataLoadedAction implements Action1<Boolean> {
    public final TiKuKaoShiActivity activity;

    public ExamDataLoadedAction(TiKuKaoShiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Boolean aBoolean) {
        // The emitted Boolean is not read; the counter always restarts at the first subject, e.g.
        // "1" and "/40" for 40 subjects.
        activity.mTvCurrentNum.setText(String.valueOf(1));
        activity.mTvTotalNum.setText("/" + String.valueOf(TiKuKaoShiActivity.getSubjectList(activity).size()));
        TiKuKaoShiActivity.getSubjectAdapter(activity).setData(TiKuKaoShiActivity.getSubjectList(activity));
        String timeTmp = ExamCacheManager.getSingleton().getExamTime();
        // A non-empty cached time means an exam in progress is being resumed, so its clock is
        // restored instead of started from zero.
        if (!TextUtils.isEmpty(timeTmp)) {
            TiKuKaoShiActivity.restoreExamTime(activity, timeTmp);
        } else {
            TiKuKaoShiActivity.setTimerStarted(activity, true);
            TiKuKaoShiActivity.execute(activity, TiKuKaoShiActivity.getExamTask(activity));
        }
        // Reads the subject at the activity's current position, so the list must not be empty at
        // this point.
        activity.showSubjectTypeName(TiKuKaoShiActivity.getSubjectList(activity).get(TiKuKaoShiActivity.getCurrentPosition(activity)).getSbjTypeName());
        TiKuKaoShiActivity.execute(activity, TiKuKaoShiActivity.getAnswerTask(activity));
        // The flag is written right after the overlay is shown, so later exams skip it even if the
        // user never dismisses it.
        if (!PrefsHelper.getBooleanValue("firstQuestion")){
            //题目遮罩
            activity.iv_question_mask.setVisibility(View.VISIBLE);
            PrefsHelper.putBooleanQuietly("firstQuestion", true);
        }
    }
}
