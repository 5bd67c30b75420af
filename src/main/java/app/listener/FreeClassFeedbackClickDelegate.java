/*
 * Forwards accepted clicks from FreeClassDetailActivity's feedback button to the activity's
 * onClick, using ButterKnife's debouncing base to drop quick repeat taps.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.zalvetra.doctor.activity.FreeClassDetailActivity;
import com.zalvetra.doctor.activity.FreeClassDetailActivity_ViewBinding;

/**
 * Debounced click handler for FreeClassDetailActivity's feedback button; accepted clicks go to the
 * activity's onClick, which picks the action by view.
 */
public class FreeClassFeedbackClickDelegate extends DebouncingOnClickListener {

    public final FreeClassDetailActivity_ViewBinding binding;
    public final FreeClassDetailActivity activity;

    public FreeClassFeedbackClickDelegate(FreeClassDetailActivity_ViewBinding binding, FreeClassDetailActivity activity){
        // Runs the base class constructor first; the fields are assigned afterwards.
        super();
        this.binding=binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View v) {
        // The back delegate calls this same method, so onClick tells the two buttons apart by the
        // view argument.
        activity.onClick(v);
    }
}
