/*
 * ButterKnife debounced listener on ModifyNickNameActivity's back button. Accepted taps are handed
 * to ModifyNickNameActivity.onClick with the tapped view.
 */
package app.listener;

import android.view.View;

import com.zalvetra.doctor.activity.ModifyNickNameActivity;
import com.zalvetra.doctor.activity.ModifyNickNameActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends every view passed to id on to the activity's onClick; the stored binding is never read in
 * this class.
 */
public class ModifyNickNameBackClickListener extends DebouncingOnClickListener {
    private final ModifyNickNameActivity_ViewBinding binding;
    private final ModifyNickNameActivity activity;

    public ModifyNickNameBackClickListener(ModifyNickNameActivity_ViewBinding binding, ModifyNickNameActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view){
        // The save listener calls the same onClick, so that method distinguishes the two buttons
        // by view.
        activity.onClick(view);
    }
}
