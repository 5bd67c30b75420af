package app.listener;

import android.view.View;

import com.zalvetra.doctor.activity.FeedBackActivity;
import com.zalvetra.doctor.activity.FeedBackActivity_ViewBinding;

import d.a.c_2;

/**
 * Click listener for FeedBackActivity
 * 
 * 反馈Activity的点击监听器
 */
public class FeedBackActivityClickListener extends c_2 {
    private final FeedBackActivity_ViewBinding binding;
    private final FeedBackActivity activity;

    public FeedBackActivityClickListener(FeedBackActivity_ViewBinding binding, FeedBackActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Passes the clicked view unchanged to FeedBackActivity.onClick, like FeedBackClickListener.
     */
    @Override
    public void id(View view) {
        activity.onClick(view);
    }
}
