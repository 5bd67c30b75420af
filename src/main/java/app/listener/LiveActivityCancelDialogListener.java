/*
 * When the cancel button is tapped, dismisses the dialog first and then replies to the live invite
 * with the code 3.
 */
package app.listener;

import android.content.DialogInterface;

import com.zalvetra.doctor.activity.LiveActivity;

public class LiveActivityCancelDialogListener implements DialogInterface.OnClickListener {
    public final LiveActivity activity;

    public LiveActivityCancelDialogListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        LiveActivity.replyInvite(activity, 3);
    }
}
