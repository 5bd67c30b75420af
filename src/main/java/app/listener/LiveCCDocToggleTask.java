/*
 * Runnable that shows the chat popup, branching on isDocVisible.
 */
package app.listener;

import com.zalvetra.doctor.activity.LiveCCDocActivity;

public class LiveCCDocToggleTask implements Runnable {

    public final LiveCCDocActivity activity;

    public LiveCCDocToggleTask(LiveCCDocActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // When the flag is set the popup is shown and the flag cleared; otherwise the popup's
        // start runs before it is shown and the flag stays false.
        if (activity.isDocVisible) {
            LiveCCDocActivity.showChatPopupFor(activity);
            activity.isDocVisible = false;
        } else {
            activity.chatPopup.start();
            LiveCCDocActivity.showChatPopupFor(activity);
        }
    }
}
