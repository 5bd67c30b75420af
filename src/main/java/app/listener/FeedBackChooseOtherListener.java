package app.listener;

import android.view.View;

import com.zalvetra.doctor.activity.FeedBackActivity;
import com.zalvetra.doctor.activity.FeedBackActivity_ViewBinding;

import d.a.c_2;

/**
 * Click listener for other feedback type selection
 * 
 * 其他反馈类型选择点击监听器
 */
public class FeedBackChooseOtherListener extends c_2 {
    private final FeedBackActivity_ViewBinding binding;
    private final FeedBackActivity activity;

    public FeedBackChooseOtherListener(FeedBackActivity_ViewBinding binding, FeedBackActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Passes the clicked view to FeedBackActivity.choose, the same as the other two choose
     * listeners.
     */
    @Override
    public void id(View view) {
        activity.choose(view);
    }
}
