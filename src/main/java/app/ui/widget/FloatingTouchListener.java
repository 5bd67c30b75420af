/*
 * Drags a FloatingWindow's popup with one finger. A press records the raw screen point, and each
 * move shifts the popup by the finger's travel and keeps the new point for the next move. All drag
 * state lives in the FloatingWindow. Once a second pointer shows up during a move, the moved flag
 * blocks dragging until the next single-finger press clears it.
 */
package app.ui.widget;

import android.view.MotionEvent;
import android.view.View;

public class FloatingTouchListener implements View.OnTouchListener {
    public final FloatingWindow floatingWindow;

    public FloatingTouchListener(FloatingWindow floatingWindow) {
        this.floatingWindow = floatingWindow;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (event.getPointerCount() == 1) {
                    // A fresh single-finger press resets the flag that an earlier multi-finger
                    // gesture may have set.
                    FloatingWindow.setMoved(floatingWindow, false);
                }
                if (!FloatingWindow.isMoved(floatingWindow)) {
                    FloatingWindow.setTouchX(floatingWindow, event.getRawX());
                    FloatingWindow.setTouchY(floatingWindow, event.getRawY());
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    FloatingWindow.setMoved(floatingWindow, true);
                }
                if (!FloatingWindow.isMoved(floatingWindow)) {
                    int offsetX = (int) (event.getRawX() - FloatingWindow.getTouchX(floatingWindow));
                    int offsetY = (int) (event.getRawY() - FloatingWindow.getTouchY(floatingWindow));
                    // offset plus the old touch point equals the new raw point, so the popup is
                    // centred under the finger; e.g. new x 130 with width 300 gives x 130 - 150 =
                    // -20. Passing -1 keeps the current width and height.
                    FloatingWindow.getPopupWindow(floatingWindow)
                        .update(
                            offsetX + (int) FloatingWindow.getTouchX(floatingWindow) - FloatingWindow.floatingWidth / 2,
                            offsetY + (int) FloatingWindow.getTouchY(floatingWindow) - FloatingWindow.floatingHeight / 2,
                            -1,
                            -1,
                            true);
                    FloatingWindow.setTouchX(floatingWindow, event.getRawX());
                    FloatingWindow.setTouchY(floatingWindow, event.getRawY());
                }
                break;
            default:
                break;
        }
        // Consumes every event, so the popup gets the whole gesture.
        return true;
    }
}
