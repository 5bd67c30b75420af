/*
 * Debounced ButterKnife listener for the register button on the guidance screen. Accepted taps
 * reach LoginGuidanceActivity.onClick with the view unchanged.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalvetra.doctor.activity.LoginGuidanceActivity;
import com.zalvetra.doctor.activity.LoginGuidanceActivity_ViewBinding;

/**
 * Forwards debounced clicks to onClick. Taps arriving before the ButterKnife base class re-enables
 * on the main thread are ignored.
 */
public class LoginGuidanceRegisterClickListener extends DebouncingOnClickListener {
    public final LoginGuidanceActivity_ViewBinding binding;
    public final LoginGuidanceActivity activity;

    public LoginGuidanceRegisterClickListener(LoginGuidanceActivity_ViewBinding binding, LoginGuidanceActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The login listener shares this onClick, so the activity branches on the passed view to
        // tell register from login.
        this.activity.onClick(v);
    }
}
