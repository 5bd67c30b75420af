/*
 * ButterKnife debounced listener for LiveActivity's share button. The base class drops repeat taps
 * and doClick forwards the view to LiveActivity.onClick.
 */
package app.listener;

import android.view.View;

import com.zalvetra.doctor.activity.LiveActivity;
import com.zalvetra.doctor.activity.LiveActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends every view passed to id on to the activity's onClick; the binding is never read.
 */
public class LiveShareClickListener extends DebouncingOnClickListener {
    private final LiveActivity_ViewBinding binding;
    private final LiveActivity activity;

    public LiveShareClickListener(LiveActivity_ViewBinding binding, LiveActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view){
        // The share action is chosen inside onClick from the view it receives.
        activity.onClick(view);
    }
}
