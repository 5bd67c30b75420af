/*
 * Displays the sign-in success dialog for a fixed time. The task is posted once after an accepted
 * sign-in succeeds, and the showing flag records which half of the cycle comes next. The delay
 * given to postDelayed is in milliseconds, so the dialog stays up for two seconds.
 */
package app.listener;

import android.app.Dialog;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.activity.LiveActivity;

public class LiveSignInRunnable implements Runnable {
    public final LiveTaskRetListener taskRetListener;
    public boolean showing;
    public Dialog dialog;

    public LiveSignInRunnable(LiveTaskRetListener taskRetListener) {
        this.taskRetListener = taskRetListener;
        showing = false;
    }

    // First run shows the dialog and reschedules itself; the next run dismisses it
    @Override
    public void run() {
        if (!showing) {
            dialog = new Dialog(taskRetListener.activity.mContext, R.style.Dialog);
            dialog.setContentView(R.layout.dialog_sign_in_succeed);
            dialog.show();
            LiveActivity.getHandler(taskRetListener.activity).postDelayed(this, 2000);
            showing = true;
        } else {
            dialog.dismiss();
            // Removing this task's callbacks drops any queued copy still pending, so the cycle
            // stops after the dismiss.
            LiveActivity.getHandler(taskRetListener.activity).removeCallbacks(this);
            showing = false;
        }
    }
}
