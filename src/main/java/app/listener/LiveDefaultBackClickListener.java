/*
 * ButterKnife debounced listener for the back button on LiveActivity's default cover. Each
 * accepted tap is passed to LiveActivity.onClick.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.zalvetra.doctor.activity.LiveActivity;
import com.zalvetra.doctor.activity.LiveActivity_ViewBinding;

/**
 * Debounced click handler for LiveActivity's default-cover back button; it forwards every accepted
 * click to the same onClick method.
 */
public class LiveDefaultBackClickListener extends DebouncingOnClickListener {

    public final LiveActivity_ViewBinding binding;
    public final LiveActivity activity;

    public LiveDefaultBackClickListener(LiveActivity_ViewBinding binding,LiveActivity activity){
        super();
        // The fields are assigned after the explicit base class constructor call.
        this.binding=binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View v) {
        // The tapped view is the only input onClick gets, so it selects the action from that view.
        activity.onClick(v);
    }
}
