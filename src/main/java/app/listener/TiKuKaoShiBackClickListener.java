/*
 * Forwards debounced clicks on a TiKuKaoShiActivity view to the activity's onClick, like every
 * other listener for that activity.
 */
package app.listener;

import android.view.View;

import com.zalvetra.doctor.activity.TiKuKaoShiActivity;
import com.zalvetra.doctor.activity.TiKuKaoShiActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener for TiKuKaoShiActivity
 * 
 * TiKuKaoShiActivity的点击监听器
 */
public class TiKuKaoShiBackClickListener extends DebouncingOnClickListener {
    private final TiKuKaoShiActivity_ViewBinding binding;
    private final TiKuKaoShiActivity activity;

    public TiKuKaoShiBackClickListener(TiKuKaoShiActivity_ViewBinding binding, TiKuKaoShiActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Passes the clicked view unchanged to TiKuKaoShiActivity.onClick, which handles all the bound
     * views.
     */
    @Override
    public void doClick(View view) {
        // No check is made here, so any tap that passes the debounce reaches the activity.
        activity.onClick(view);
    }
}
