package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.zalvetra.doctor.activity.FreeClassDetailActivity;
import com.zalvetra.doctor.activity.FreeClassDetailActivity_ViewBinding;

/**
 * Second debounced click handler for FreeClassDetailActivity views; accepted clicks go to the
 * activity's onClick, which picks the action by view.
 */
public class FreeClassViewClickDelegateSecond extends DebouncingOnClickListener {

    public final FreeClassDetailActivity_ViewBinding binding;
    public final FreeClassDetailActivity activity;

    public FreeClassViewClickDelegateSecond(FreeClassDetailActivity_ViewBinding binding, FreeClassDetailActivity activity){
        super();
        this.binding=binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
