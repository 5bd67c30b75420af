/*
 * Loads exam subjects into the cache on subscription and emits whether that succeeded. Before
 * emitting, each subject's saved reply answer is copied onto its cached user answer, so a resumed
 * exam shows earlier answers.
 */
package app.listener;

import com.zalvetra.doctor.activity.TiKuKaoShiActivity;
import com.zalvetra.doctor.bean.result.TiKuKaoShiBean;

import app.util.ExamCacheManager;
import rx.Observable;
import rx.Subscriber;

public class ExamSubjectsOnSubscribe implements Observable.OnSubscribe<Boolean> {
    public final TiKuKaoShiActivity activity;

    public ExamSubjectsOnSubscribe(TiKuKaoShiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Subscriber<? super Boolean> subscriber) {
        Boolean bInitSucc = ExamCacheManager.getSingleton().initSubjects(null, TiKuKaoShiActivity.getSubjectList(activity));
        // 继续做题：已保存的答案回到答题卡上
        for (TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX subject : TiKuKaoShiActivity.getSubjectList(activity)) {
            ExamCacheManager.getSingleton().getUserAnswer(subject.getSbjId()).setReplyAnswer(subject.getReplyAnswer());
        }
        // Emits once, after every subject's answer is copied, so the subscriber sees the restored
        // answers.
        subscriber.onNext(bInitSucc);
    }
}
