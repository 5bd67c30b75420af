/*
 * Shows the explanation screen's empty or failed state; retry calls TestExplainActivity.loadData
 * for the stored activity.
 */
package app.listener;

import android.content.Context;

import app.ui.widget.ListEmptyView;
import com.zalvetra.doctor.activity.TestExplainActivity;

/**
 * Empty-state view for the explanation screen; its refresh action reloads the screen's data.
 */
public class TestExplainEmptyView extends ListEmptyView {

    public final TestExplainActivity activity;

    public TestExplainEmptyView(TestExplainActivity testExplainActivity, Context context){
        super(context);
        this.activity=testExplainActivity;
    }

    @Override
    public void refresh() {
        // Goes through the static loadData with the activity this view was built for, not through
        // an instance method.
        TestExplainActivity.loadData(activity);
    }
}
