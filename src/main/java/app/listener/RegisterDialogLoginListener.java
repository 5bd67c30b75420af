/*
 * Dialog button that sends the user from registration to the login screen. It opens LoginActivity,
 * closes the dialog and finishes the registration activity, so that activity is removed from the
 * back stack.
 */
package app.listener;

import android.content.DialogInterface;

import com.zalvetra.doctor.activity.LoginActivity;
import com.zalvetra.doctor.activity.RegisterActivity;

public class RegisterDialogLoginListener implements DialogInterface.OnClickListener {
    public final RegisterActivity activity;

    public RegisterDialogLoginListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        RegisterActivity.openActivity(activity, LoginActivity.class);
        dialog.dismiss();
        activity.finish();
    }
}
