/*
 * Hides the live guide mask on the first touch of any kind.
 */
package app.listener;

import android.view.MotionEvent;
import android.view.View;

import com.zalvetra.doctor.activity.LiveActivity;

/**
 * 直播引导蒙板触摸监听。
 */
public class LiveGuideMaskTouchListener implements View.OnTouchListener {

    private final LiveActivity activity;

    public LiveGuideMaskTouchListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.iv_guide_mask.setVisibility(View.GONE);
        // Returning true consumes the event, so the touch that dismisses the mask is not passed
        // on.
        return true;
    }
}
