/*
 * Forwards a debounced tap on a feedback-type option to FeedBackActivity.choose. The ButterKnife
 * base class ignores taps during its disabled window and otherwise calls doClick.
 */
package app.listener;

import android.view.View;

import com.zalvetra.doctor.activity.FeedBackActivity;
import com.zalvetra.doctor.activity.FeedBackActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener for feedback type selection
 * 
 * 反馈类型选择点击监听器
 */
public class FeedBackChooseSuggestListener extends DebouncingOnClickListener {
    private final FeedBackActivity_ViewBinding binding;
    /**
     * Held strongly, so the activity stays reachable while this listener remains attached to one
     * of its views.
     */
    private final FeedBackActivity activity;

    public FeedBackChooseSuggestListener(FeedBackActivity_ViewBinding binding, FeedBackActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Passes the clicked view to FeedBackActivity.choose. FeedBackChooseProblemListener and
     * FeedBackChooseOtherListener do exactly the same.
     */
    @Override
    public void doClick(View view) {
        activity.choose(view);
    }
}
