/*
 * Feeds each touch on the live view to a gesture detector. Only when the detector does not consume
 * the event does it tell the activity about a finger release.
 */
package app.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.zalvetra.doctor.activity.LiveActivity;

/**
 * Touch listener for gesture detection
 * 
 * 手势检测的触摸监听器
 * 
 * Handles touch events and forwards them to gesture detector
 * 处理触摸事件并转发给手势检测器
 */
public class LiveGestureTouchListener implements View.OnTouchListener {
    private final LiveActivity activity;
    private final GestureDetector gestureDetector;

    public LiveGestureTouchListener(LiveActivity activity, GestureDetector gestureDetector) {
        this.activity = activity;
        this.gestureDetector = gestureDetector;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true here means a consumed event never reaches the release handling below.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        // Masking strips the pointer-index bits, so multi-touch variants still match ACTION_UP.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_UP:
                // Returning false after notifying the activity leaves the event unconsumed by this
                // listener.
                LiveActivity.onTouchUp(activity);
                return false;
            default:
                return false;
        }
    }
}
