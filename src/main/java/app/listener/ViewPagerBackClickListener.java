/*
 * Forwards debounced clicks on a ViewPagerActivity view to the activity's onClick; the listener
 * takes no navigation step itself.
 */
package app.listener;

import android.view.View;

import com.zalvetra.doctor.activity.ViewPagerActivity;
import com.zalvetra.doctor.activity.ViewPagerActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends every view passed to id on to the activity's onClick; the stored binding is never read
 * here.
 */
public class ViewPagerBackClickListener extends DebouncingOnClickListener {
    private final ViewPagerActivity_ViewBinding binding;
    private final ViewPagerActivity activity;

    public ViewPagerBackClickListener(ViewPagerActivity_ViewBinding binding, ViewPagerActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view){
        // The view goes on unchanged, and the activity chooses the action from it.
        activity.onClick(view);
    }
}
