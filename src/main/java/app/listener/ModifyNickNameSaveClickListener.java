/*
 * Debounced ButterKnife listener for ModifyNickNameActivity's save button. Accepted taps reach
 * ModifyNickNameActivity.onClick unchanged.
 */
package app.listener;

import android.view.View;

import com.zalvetra.doctor.activity.ModifyNickNameActivity;
import com.zalvetra.doctor.activity.ModifyNickNameActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ModifyNickNameSaveClickListener extends DebouncingOnClickListener {
    private final ModifyNickNameActivity_ViewBinding binding;
    private final ModifyNickNameActivity activity;

    public ModifyNickNameSaveClickListener(ModifyNickNameActivity_ViewBinding binding, ModifyNickNameActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view){
        // The same handler serves the back button, so onClick branches on the view to find the
        // save action.
        activity.onClick(view);
    }
}
