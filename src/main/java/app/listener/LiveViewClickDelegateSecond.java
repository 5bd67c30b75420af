package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.zalvetra.doctor.activity.LiveActivity;
import com.zalvetra.doctor.activity.LiveActivity_ViewBinding;

/**
 * Second debounced click handler for LiveActivity views; it forwards every accepted click to the
 * same onClick method.
 */
public class LiveViewClickDelegateSecond extends DebouncingOnClickListener {

    public final LiveActivity_ViewBinding binding;
    public final LiveActivity activity;

    public LiveViewClickDelegateSecond(LiveActivity_ViewBinding binding,LiveActivity activity){
        super();
        this.binding=binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
