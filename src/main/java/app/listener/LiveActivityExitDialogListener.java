/*
 * Confirms leaving the live screen: drops queued handler messages with what 10, finishes the
 * activity and dismisses the dialog.
 */
package app.listener;

import android.content.DialogInterface;

import com.zalvetra.doctor.activity.LiveActivity;

public class LiveActivityExitDialogListener implements DialogInterface.OnClickListener {
    public final LiveActivity activity;

    public LiveActivityExitDialogListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Removing these first keeps a pending message of that code from being handled after
        // finish is called.
        LiveActivity.getHandler(activity).removeMessages(10);
        activity.finish();
        dialog.dismiss();
    }
}
