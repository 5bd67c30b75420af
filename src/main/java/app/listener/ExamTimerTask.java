/*
 * Runnable whose effect depends on the activity's timerStarted flag. When the flag is set, it
 * creates a one-second RxJava interval once, delivered on the main thread to TotalTimeTickAction
 * and registered with the presenter. When the flag is clear, it shows the submit dialog instead.
 */
package app.listener;

import com.zalvetra.doctor.activity.TiKuKaoShiActivity;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The exam task: while the timer is marked started it runs the clock (one tick a second, started
 * once); run with the timer marked stopped, after a swipe past the last question, it asks to hand in.
 */
public class ExamTimerTask implements Runnable {
    public final TiKuKaoShiActivity activity;

    public ExamTimerTask(TiKuKaoShiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.timerStarted) {
            // The null check stops a repeated run from stacking a second interval, because the
            // timer field stays set once it is created.
            if (activity.timer == null) {
                // Observable.interval emits its first tick one second after subscription, not at
                // once.
                activity.timer = Observable.interval(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new TotalTimeTickAction(activity));
                activity.presenter.addSubscription(activity.timer);
            }
        } else {
            activity.showSubmitDialog();
        }
    }
}
