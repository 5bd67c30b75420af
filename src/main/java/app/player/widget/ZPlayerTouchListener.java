/*
 * Touch handler for the player view. Each event goes to the gesture detector first, and a finger
 * lift that the detector did not consume ends the player's current gesture.
 */
package app.player.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.zalvetra.doctor.media.view.ZPlayer;

public class ZPlayerTouchListener implements View.OnTouchListener {
    public final ZPlayer player;
    public final GestureDetector gestureDetector;

    public ZPlayerTouchListener(ZPlayer player, GestureDetector detector) {
        this.player = player;
        gestureDetector = detector;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A consumed event returns early, even ACTION_UP, and in that case endGesture is skipped.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }

        // 处理手势结束
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_UP:
                ZPlayer.endGesture(player);
                break;
        }

        // Returning false lets the view's own touch handling still receive events.
        return false;
    }
}
