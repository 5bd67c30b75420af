package app.listener;

import android.view.View;

import com.zalvetra.doctor.activity.TiKuKaoShiActivity;
import com.zalvetra.doctor.activity.TiKuKaoShiActivity_ViewBinding;

import d.a.c_2;

/**
 * Sends every view passed to id on to the activity's onClick; the stored binding is never read
 * here.
 */
public class TiKuKaoShiFirstClick extends c_2 {
    private final TiKuKaoShiActivity_ViewBinding binding;
    private final TiKuKaoShiActivity activity;

    public TiKuKaoShiFirstClick(TiKuKaoShiActivity_ViewBinding binding, TiKuKaoShiActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void id(View view){
        activity.onClick(view);
    }
}
