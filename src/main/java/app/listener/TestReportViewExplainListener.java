/*
 * A ButterKnife debounced listener for TestReportActivity: clicks that pass the debounce reach the
 * activity's onClick.
 */
package app.listener;

import android.view.View;

import com.zalvetra.doctor.activity.TestReportActivity;
import com.zalvetra.doctor.activity.TestReportActivity_ViewBinding;

/**
 * Every click it receives goes unchanged to TestReportActivity.onClick, which decides what to do
 * from the clicked view.
 */
public class TestReportViewExplainListener extends butterknife.internal.DebouncingOnClickListener {
    public final TestReportActivity_ViewBinding binding;
    public final TestReportActivity activity;

    public TestReportViewExplainListener(TestReportActivity_ViewBinding binding, TestReportActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Nothing is checked first; every accepted tap goes through.
        activity.onClick(v);
    }
}
