/*
 * Hides the question mask image on any touch of the view it is attached to.
 */
package app.listener;

import android.view.MotionEvent;
import android.view.View;

import com.zalvetra.doctor.activity.TiKuKaoShiActivity;

/**
 * Touch listener for dismissing question mask
 * 
 * 隐藏题目答案遮罩层的触摸监听器
 */
public class QuestionMaskTouchListener implements View.OnTouchListener {
    private final TiKuKaoShiActivity activity;

    public QuestionMaskTouchListener(TiKuKaoShiActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.iv_question_mask.setVisibility(View.GONE);
        // Returning true consumes the event, so the first touch event hides the mask.
        return true;
    }
}
