/*
 * ButterKnife debounced listener for the register button on the login screen. The tapped view is
 * passed to LoginActivity.onViewClicked.
 */
package app.listener;

import android.view.View;

import com.zalvetra.doctor.activity.LoginActivity;
import com.zalvetra.doctor.activity.LoginActivity_ViewBinding;

/**
 * Every click it receives goes to LoginActivity.onViewClicked rather than onClick; that method
 * decides from the view.
 */
public class LoginRegisterClickListener extends butterknife.internal.DebouncingOnClickListener {
    public final LoginActivity_ViewBinding binding;
    public final LoginActivity activity;

    public LoginRegisterClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The forget-password listener shares this method, so the view argument picks the action.
        activity.onViewClicked(v);
    }
}
