/*
 * Adapts ButterKnife's DebouncingOnClickListener to FeedBackActivity. The base class filters rapid
 * repeat taps and calls doClick, which routes the tapped view to the activity.
 */
package app.listener;

import android.view.View;

import com.zalvetra.doctor.activity.FeedBackActivity;
import com.zalvetra.doctor.activity.FeedBackActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener for FeedBackActivity
 * 
 * 反馈Activity的点击监听器
 */
public class FeedBackBackClickListener extends DebouncingOnClickListener {
    private final FeedBackActivity_ViewBinding binding;
    /**
     * Strong reference: the activity stays reachable for as long as this listener is attached to
     * one of its views.
     */
    private final FeedBackActivity activity;

    public FeedBackBackClickListener(FeedBackActivity_ViewBinding binding, FeedBackActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Passes the clicked view unchanged to FeedBackActivity.onClick, like FeedBackSubmitClickListener.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
