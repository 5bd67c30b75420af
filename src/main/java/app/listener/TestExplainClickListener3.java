package app.listener;

import android.view.View;

import com.zalvetra.doctor.activity.TestExplainActivity;
import com.zalvetra.doctor.activity.TestExplainActivity_ViewBinding;

import d.a.c_2;

/**
 * Third click target on the test explanation screen.
 */
public class TestExplainClickListener3 extends c_2 {

    public final TestExplainActivity_ViewBinding binding;
    public final TestExplainActivity activity;

    public TestExplainClickListener3(TestExplainActivity_ViewBinding binding, TestExplainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void id(View view) {
        // All clicks routed here go to the activity's single onClick handler.
        activity.onClick(view);
    }
}
