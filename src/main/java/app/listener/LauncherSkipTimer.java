/*
 * Countdown on the launch screen that shows the seconds left on the skip label at each tick and,
 * when time runs out, hides that label and moves on through checkAndEnter.
 */
package app.listener;

import android.os.CountDownTimer;
import android.view.View;

import com.zalvetra.doctor.activity.LauncherActivity;

public class LauncherSkipTimer extends CountDownTimer {

    public final LauncherActivity activity;

    public LauncherSkipTimer(LauncherActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        if (activity.tv_skip != null) {
            activity.tv_skip.setVisibility(View.GONE);
        }
        LauncherActivity.checkAndEnter(activity);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (activity.tv_skip != null) {
            // Integer division truncates: 4500 ms left shows as 4s.
            activity.tv_skip.setText("跳过 " + millisUntilFinished / 1000 + "s");
        }
    }
}
