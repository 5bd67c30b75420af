/*
 * ButterKnife debounced listener for a LiveActivity view. Accepted taps are passed unchanged to
 * LiveActivity.onClick, the shared handler for the screen's bound views.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.zalvetra.doctor.activity.LiveActivity;
import com.zalvetra.doctor.activity.LiveActivity_ViewBinding;

/**
 * Debounced click handler for LiveActivity views; the ButterKnife base drops rapid repeat clicks
 * before forwarding them.
 */
public class LiveChangeClickListener extends DebouncingOnClickListener {

    public final LiveActivity_ViewBinding binding;
    public final LiveActivity activity;

    public LiveChangeClickListener(LiveActivity_ViewBinding binding,LiveActivity activity){
        // Runs the DebouncingOnClickListener constructor before the fields are stored.
        super();
        this.binding=binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View v) {
        // All bound views share LiveActivity.onClick, which tells them apart by the view passed
        // in.
        activity.onClick(v);
    }
}
