package app.listener;

import android.view.View;

import com.zalvetra.doctor.activity.FeedBackActivity;
import com.zalvetra.doctor.activity.FeedBackActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener for alternative feedback type selection
 * 
 * 替代反馈类型选择点击监听器
 */
public class FeedBackChooseAltListener extends DebouncingOnClickListener {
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
    public void doClick(View view) {
        activity.choose(view);
    }
}
