/*
 * Connects the feedback submit button to FeedBackActivity.onClick through ButterKnife's debouncing
 * base, which calls doClick only for accepted taps.
 */
package app.listener;

import android.view.View;

import com.zalvetra.doctor.activity.FeedBackActivity;
import com.zalvetra.doctor.activity.FeedBackActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener for feedback submit button
 * 
 * 反馈提交按钮点击监听器
 */
public class FeedBackSubmitClickListener extends DebouncingOnClickListener {
    private final FeedBackActivity_ViewBinding binding;
    /**
     * onClick is shared with the back listener, so the activity tells submit apart from back by
     * the view it receives.
     */
    private final FeedBackActivity activity;

    public FeedBackSubmitClickListener(FeedBackActivity_ViewBinding binding, FeedBackActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Passes the clicked view unchanged to FeedBackActivity.onClick.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
