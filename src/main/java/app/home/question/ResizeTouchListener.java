/*
 * Lets the user drag a view vertically to resize a ScrollView in an IndefiniteFragment. On
 * ACTION_DOWN the raw pointer position is recorded. On ACTION_MOVE the dragged view shifts by the
 * vertical delta since the last event, the scroll view height becomes the view's new bottom capped
 * at three fifths of the screen height, and the new position is stored.
 */
package app.home.question;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.zalvetra.doctor.fragment.questionFragments.IndefiniteFragment;

import app.util.DensityUtils;
import app.util.LogUtil;

public class ResizeTouchListener implements View.OnTouchListener {
    public ResizeTouchListener(IndefiniteFragment fragment, ScrollView scrollView) {
        this.fragment = fragment;
        this.scrollView = scrollView;
    }

    /**
     * Raw screen coordinates of the last handled event. They are updated on down and on every
     * move, so each move applies only its own delta.
     */
    public int lastX;
    public int lastY;
    public final IndefiniteFragment fragment;
    public final ScrollView scrollView;
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int screenHeight;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                LogUtil.d("d", "按下");
                    break;
            case MotionEvent.ACTION_MOVE:
                // Vertical delta since the previous event. Horizontal motion does not move or
                // resize anything.
                int dy = (int) event.getRawY() - lastY;
                LogUtil.d("d", "移动");
                //获取需要拖动的布局也就是你将来需要改变位置和高度的那一个
                int left = view.getLeft();
                int top = view.getTop() + dy;
                int right = view.getRight();
                int bottom = view.getBottom() + dy;
                //拖动开始，高度最多为屏幕高度的3/5
                ViewGroup.LayoutParams layoutParams = scrollView.getLayoutParams();
                // Height follows the dragged view's bottom edge, e.g. a bottom of 700 px after the
                // move makes the scroll view 700 px tall.
                layoutParams.height = bottom;
                // With a 2000 px screen the cap is 3*2000/5 = 1200 px. Multiplying before dividing
                // keeps integer division from truncating the fraction early.
                if (layoutParams.height >= 3 * (screenHeight = DensityUtils.getScreenHeight(IndefiniteFragment.getFragmentContext(fragment))) / 5) {
                    layoutParams.height = 3 * DensityUtils.getScreenHeight(IndefiniteFragment.getHostContext(fragment)) / 5;
                }
                scrollView.setLayoutParams(layoutParams);
                // Shifts the dragged view by the same delta on both edges, so its own height stays
                // the same.
                view.layout(left, top, right, bottom);
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                view.postInvalidate();
                break;
        }
        // Always consumes the event, which keeps the view receiving the move events of the
        // gesture.
        return true;
    }
}
