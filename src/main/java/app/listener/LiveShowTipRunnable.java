/*
 * Shows or hides the shared loading dialog as a single task, chosen by the flag given at
 * construction. When true, it shows the message in a loading dialog over the activity's context;
 * when false, it dismisses the loading dialog that is open.
 */
package app.listener;

import com.zalvetra.doctor.activity.LiveActivity;

import app.ui.widget.LoadingDialogManager;

public class LiveShowTipRunnable implements Runnable {
    public final LiveActivity activity;
    public final boolean showTip;
    public final String message;

    public LiveShowTipRunnable(LiveActivity activity, boolean showTip, String message) {
        this.activity = activity;
        this.showTip = showTip;
        this.message = message;
    }

    @Override
    public void run() {
        if (showTip) {
            LoadingDialogManager.showLoadingDialog(activity.mContext, message, true);
        } else {
            LoadingDialogManager.dismissDialog();
        }
    }
}
