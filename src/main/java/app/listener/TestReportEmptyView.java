/*
 * Shows the report's empty or failed state; retry calls loadReport on the stored
 * TestReportActivity.
 */
package app.listener;

import android.content.Context;

import app.ui.widget.ListEmptyView;
import com.zalvetra.doctor.activity.TestReportActivity;

/**
 * Empty-state view for the report list. Its refresh action reloads the report from the activity.
 */
public class TestReportEmptyView extends ListEmptyView {
    private final TestReportActivity activity;
    public TestReportEmptyView(TestReportActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }
    @Override
    public void refresh() {
        // An instance call, unlike the static loaders used by the other empty views.
        activity.loadReport();
    }
}
