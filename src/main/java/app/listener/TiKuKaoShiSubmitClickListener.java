/*
 * Forwards debounced clicks on a TiKuKaoShiActivity view to the activity's onClick; nothing is
 * submitted in this class.
 */
package app.listener;

import android.view.View;

import com.zalvetra.doctor.activity.TiKuKaoShiActivity;
import com.zalvetra.doctor.activity.TiKuKaoShiActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends every view passed to id on to the activity's onClick; the stored binding is never read
 * here.
 */
public class TiKuKaoShiSubmitClickListener extends DebouncingOnClickListener {
    private final TiKuKaoShiActivity_ViewBinding binding;
    private final TiKuKaoShiActivity activity;

    public TiKuKaoShiSubmitClickListener(TiKuKaoShiActivity_ViewBinding binding, TiKuKaoShiActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view){
        // Every tap that passes the debounce is handed on, with no guard against unanswered
        // questions here.
        activity.onClick(view);
    }
}
