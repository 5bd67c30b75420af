package app.listener;

import android.view.View;

import com.zalvetra.doctor.activity.TiKuKaoShiActivity;
import com.zalvetra.doctor.activity.TiKuKaoShiActivity_ViewBinding;

import d.a.c_2;

/**
 * Click listener for TiKuKaoShiActivity
 * 
 * TiKuKaoShiActivity的点击监听器
 */
public class TiKuKaoShiActivityClickListener extends c_2 {
    private final TiKuKaoShiActivity_ViewBinding binding;
    private final TiKuKaoShiActivity activity;

    public TiKuKaoShiActivityClickListener(TiKuKaoShiActivity_ViewBinding binding, TiKuKaoShiActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Passes the clicked view unchanged to TiKuKaoShiActivity.onClick, which handles all the bound
     * views.
     */
    @Override
    public void id(View view) {
        activity.onClick(view);
    }
}
