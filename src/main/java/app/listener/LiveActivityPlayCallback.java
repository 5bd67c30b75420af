/*
 * Handles the invite dialog used during playback. Accepting replies with the stored type and, if
 * that did not mark the invite accepted, also with type 1, then joins the interaction; hanging up
 * replies with both the stored type and 1. Minimizing does nothing.
 */
package app.listener;

import com.zalvetra.doctor.activity.LiveActivity;

import app.ui.widget.InviteDialog;

public class LiveActivityPlayCallback implements InviteDialog.InviteListener {
    public final LiveActivity activity;
    public final int type;

    public LiveActivityPlayCallback(LiveActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onAccept() {
        LiveActivity.acceptInvite(activity, type);
        if (false == LiveActivity.isInviteAccepted(activity)) {
            LiveActivity.acceptInvite(activity, 1);
        }
        LiveActivity.joinInteraction(activity);
    }

    @Override
    public void onHangup() {
        LiveActivity.replyInvite(activity, type);
        LiveActivity.replyInvite(activity, 1);
    }

    @Override
    public void onMinimize() {

    }
}
