/*
 * Routes a debounced tap on a feedback-type option to FeedBackActivity.choose. The ButterKnife
 * base class drops taps that arrive while clicks are disabled and otherwise calls doClick.
 */
package app.listener;

import android.view.View;

import com.zalvetra.doctor.activity.FeedBackActivity;
import com.zalvetra.doctor.activity.FeedBackActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener for problem feedback type selection
 * 
 * 问题反馈类型选择点击监听器
 */
public class FeedBackChooseProblemListener extends DebouncingOnClickListener {
    private final FeedBackActivity_ViewBinding binding;
    /**
     * choose is handed the tapped view itself, so the activity must tell the type options apart
     * from that view.
     */
    private final FeedBackActivity activity;

    public FeedBackChooseProblemListener(FeedBackActivity_ViewBinding binding, FeedBackActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Passes the clicked view to FeedBackActivity.choose, the same as FeedBackChooseSuggestListener
     * and FeedBackChooseOtherListener.
     */
    @Override
    public void doClick(View view) {
        activity.choose(view);
    }
}
