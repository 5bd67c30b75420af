/*
 * Counts down a timed prompt on the live screen, writing the remaining time into a text view on
 * each tick. When time runs out, it closes the dialog and sends a sign-in reply of false.
 * LiveDialogConfirmListener makes the same call with true when the user confirms.
 */
package app.listener;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.zalvetra.doctor.activity.LiveActivity;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class LiveCountDownTimer extends CountDownTimer {
    public final LiveActivity activity;
    public final TextView timeView;
    public final Dialog dialog;

    public LiveCountDownTimer(LiveActivity activity, long millisInFuture, long countDownInterval, TextView timeView, Dialog dialog) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.timeView = timeView;
        this.dialog = dialog;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        SimpleDateFormat format = new SimpleDateFormat("mm:ss");
        // A duration, not a clock time: formatted in UTC so no zone offset shifts the minutes.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Example: 75000 ms remaining is formatted as 01:15.
        timeView.setText(format.format(millisUntilFinished));
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        LiveActivity.replySignIn(activity, false);
    }
}
