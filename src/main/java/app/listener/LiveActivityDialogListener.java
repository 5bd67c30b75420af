/*
 * When the online popup is clicked, it is dismissed first and the activity's invite dialog is
 * shown in its place.
 */
package app.listener;

import com.zalvetra.doctor.activity.LiveActivity;

import app.ui.widget.OnlinePopupWindow;

public class LiveActivityDialogListener implements OnlinePopupWindow.OnlineClickListener {
    public final LiveActivity activity;

    public LiveActivityDialogListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        LiveActivity.getOnlinePopupWindow(activity).dismiss();
        LiveActivity.getInviteDialog(activity).show();
    }
}
