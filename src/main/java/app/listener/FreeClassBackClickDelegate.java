/*
 * ButterKnife debounced listener for FreeClassDetailActivity. doClick passes the tapped view
 * straight to the activity's onClick, which chooses the action from that view.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.zalvetra.doctor.activity.FreeClassDetailActivity;
import com.zalvetra.doctor.activity.FreeClassDetailActivity_ViewBinding;

/**
 * Debounced click handler for FreeClassDetailActivity views; rapid repeat clicks are dropped by
 * the ButterKnife base before onClick runs.
 */
public class FreeClassBackClickDelegate extends DebouncingOnClickListener {

    public final FreeClassDetailActivity_ViewBinding binding;
    public final FreeClassDetailActivity activity;

    public FreeClassBackClickDelegate(FreeClassDetailActivity_ViewBinding binding, FreeClassDetailActivity activity){
        // Runs the DebouncingOnClickListener constructor before the two fields are stored.
        super();
        this.binding=binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View v) {
        // The view is passed on unchanged, and the feedback delegate calls the same onClick.
        activity.onClick(v);
    }
}
