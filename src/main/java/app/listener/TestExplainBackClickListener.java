/*
 * Passes debounced clicks on a TestExplainActivity view to the activity's onClick, together with
 * the view that was tapped.
 */
package app.listener;

import android.view.View;

import com.zalvetra.doctor.activity.TestExplainActivity;
import com.zalvetra.doctor.activity.TestExplainActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click target bound to a view on the test explanation screen.
 */
public class TestExplainBackClickListener extends DebouncingOnClickListener {

    public final TestExplainActivity_ViewBinding binding;
    public final TestExplainActivity activity;

    public TestExplainBackClickListener(TestExplainActivity_ViewBinding binding, TestExplainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The ButterKnife base calls this only for taps that get past its debounce, so a double tap
     * reaches the activity once.
     */
    @Override
    public void doClick(View view) {
        // All clicks routed here go to the activity's single onClick handler.
        activity.onClick(view);
    }
}
