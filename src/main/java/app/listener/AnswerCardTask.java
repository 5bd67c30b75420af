/*
 * Builds the exam's answer card when run: it reads the cached user answers from ExamCacheManager
 * and wraps them in a TiKuAnswerCardAdapter with a TiKuAnswerItemClickListener over the same list.
 * It then installs that adapter on the activity's rv_datika.
 */
package app.listener;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.activity.TiKuKaoShiActivity;
import com.zalvetra.doctor.bean.result.UserAnswer;

import java.util.List;

import app.util.ExamCacheManager;

/**
 * Fills the answer card from the answer sheet: one cell a question, in paper order.
 */
public class AnswerCardTask implements Runnable {
    public final TiKuKaoShiActivity activity;

    public AnswerCardTask(TiKuKaoShiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        List<UserAnswer.LstTExamSubjectsBean> answers = ExamCacheManager.getSingleton().getUserAnswers();
        // The one answers list is passed for both list arguments, so the adapter and the click
        // listener index the same instance.
        TiKuAnswerCardAdapter adapter = new TiKuAnswerCardAdapter(activity, activity.mContext, R.layout.item_datika, answers, answers);
        adapter.setOnItemClickListener(new TiKuAnswerItemClickListener(activity, answers));
        // The adapter is installed last, once its click listener is set, and this touches a view,
        // so run must execute on the UI thread.
        activity.rv_datika.setAdapter(adapter);
    }
}
