package app.listener;

import com.zalvetra.doctor.activity.TiKuKaoShiActivity;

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
        // Emits a single value: the success flag from initialising subjects into the activity's
        // subject list.
        subscriber.onNext(bInitSucc);
    }
}
