/*
 * Answers the live invite dialog with the invite type given at construction. Accepting starts the
 * interaction at once if the activity reports it ready, otherwise switches the dialog to its
 * in-call state; minimizing and hanging up are passed on to the activity.
 */
package app.listener;

import com.zalvetra.doctor.activity.LiveActivity;

import app.ui.widget.InviteDialog;

public class LiveActivityDialogCallback implements InviteDialog.InviteListener {
    public final LiveActivity activity;
    public final int type;

    public LiveActivityDialogCallback(LiveActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onAccept() {
        LiveActivity.acceptInvite(activity, type);
        if (LiveActivity.isInteractionReady(activity)) {
            LiveActivity.startInteraction(activity);
        } else {
            LiveActivity.getInviteDialog(activity).showInCallState();
        }
    }

    @Override
    public void onMinimize() {
        LiveActivity.minimizeInvite(activity);
    }

    @Override
    public void onHangup() {
        LiveActivity.replyInvite(activity, type);
    }
}
