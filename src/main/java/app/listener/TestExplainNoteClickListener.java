/*
 * Sends debounced clicks on a TestExplainActivity view to the activity's onClick; this class keeps
 * the binding and activity it was built with.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalvetra.doctor.activity.TestExplainActivity;
import com.zalvetra.doctor.activity.TestExplainActivity_ViewBinding;

/**
 * Debounced click listener that passes every click on a bound view to the activity's onClick,
 * which tells the views apart.
 */
public class TestExplainNoteClickListener extends DebouncingOnClickListener {
    private final TestExplainActivity activity;
    private final TestExplainActivity_ViewBinding binding;
    public TestExplainNoteClickListener(TestExplainActivity_ViewBinding binding, TestExplainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
       // The view is the only argument, so onClick has to tell the note control apart by it.
       activity.onClick(view);
    }
}
