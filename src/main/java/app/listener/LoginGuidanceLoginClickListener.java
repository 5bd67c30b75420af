/*
 * ButterKnife debounced listener for the login button on the guidance screen. doClick passes the
 * tapped view to LoginGuidanceActivity.onClick.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalvetra.doctor.activity.LoginGuidanceActivity;
import com.zalvetra.doctor.activity.LoginGuidanceActivity_ViewBinding;

/**
 * Routes clicks to the activity's onClick. The debouncing base class drops taps that come before
 * it re-enables on the main thread.
 */
public class LoginGuidanceLoginClickListener extends DebouncingOnClickListener {
    public final LoginGuidanceActivity_ViewBinding binding;
    public final LoginGuidanceActivity activity;

    public LoginGuidanceLoginClickListener(LoginGuidanceActivity_ViewBinding binding, LoginGuidanceActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // onClick also receives register taps, so it must branch on which view it is given.
        this.activity.onClick(v);
    }
}
