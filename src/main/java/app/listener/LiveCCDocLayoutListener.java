/*
 * Global-layout callback that measures how much of the root view lies below the visible window
 * frame. It writes whether that gap exceeds a quarter of the root height into
 * chatFragment.keyboardShown.
 */
package app.listener;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import com.zalvetra.doctor.activity.LiveCCDocActivity;

/**
 * Watches the window's visible height to tell the chat page whether the soft keyboard is up
 * (it covers more than a quarter of the screen).
 */
public class LiveCCDocLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final LiveCCDocActivity activity;

    public LiveCCDocLayoutListener(LiveCCDocActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        activity.contentView.getWindowVisibleDisplayFrame(rect);
        int height = activity.contentView.getRootView().getHeight();
        // The flag is written only while chatFragment is non-null; otherwise the layout pass is
        // ignored.
        if (activity.chatFragment != null) {
            // With a 2000 px root and a visible bottom of 1200, the gap is 800 > 500, giving true;
            // a bottom of 1900 leaves 100, giving false.
            activity.chatFragment.keyboardShown = height - rect.bottom > height / 4;
        }
    }
}
