package app.listener;

import android.view.View;

import com.zalvetra.doctor.activity.FeedBackActivity;
import com.zalvetra.doctor.activity.FeedBackActivity_ViewBinding;

import d.a.c_2;

/**
 * Click listener for alternative feedback type selection
 * 
 * 替代反馈类型选择点击监听器
 */
public class FeedBackChooseAltListener extends c_2 {
    private final FeedBackActivity_ViewBinding binding;
    private final FeedBackActivity activity;

    public FeedBackChooseAltListener(FeedBackActivity_ViewBinding binding, FeedBackActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Passes the clicked view to FeedBackActivity.choose, the same as FeedBackChooseClickListener
     * and FeedBackChooseOtherListener.
     */
    @Override
    public void id(View view) {
        activity.choose(view);
    }
}
