/*
 * Confirm button of the sign-in prompt. It closes the dialog and replies true, the accepting
 * counterpart of LiveCountDownTimer's timeout, which replies false.
 */
package app.listener;

import android.app.Dialog;
import android.view.View;

import com.zalvetra.doctor.activity.LiveActivity;

public class LiveDialogConfirmListener implements View.OnClickListener {
    public final LiveActivity activity;
    public final Dialog dialog;

    public LiveDialogConfirmListener(LiveActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        LiveActivity.replySignIn(activity, true);
    }
}
