/*
 * Debounced click handler that asks the SMS code screen to send the code again via sendAgain();
 * the base class ignores extra taps until clicks are re-enabled, so a quick double tap requests
 * one resend.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.zalvetra.doctor.activity.CheckSmsCodeActivity;
import com.zalvetra.doctor.activity.CheckSmsCodeActivity_ViewBinding;

public class CheckSmsResendListener extends DebouncingOnClickListener {
    private final CheckSmsCodeActivity activity;
    private final CheckSmsCodeActivity_ViewBinding binding;
    public CheckSmsResendListener(CheckSmsCodeActivity_ViewBinding binding, CheckSmsCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
       activity.sendAgain();
    }
}
