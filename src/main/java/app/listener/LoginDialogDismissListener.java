/*
 * Button handler for a dialog on the login screen. Its only effect is to close the dialog that was
 * clicked; the activity itself is left unchanged.
 */
package app.listener;

import android.content.DialogInterface;

import com.zalvetra.doctor.activity.LoginActivity;

public class LoginDialogDismissListener implements DialogInterface.OnClickListener {
    public final LoginActivity activity;

    public LoginDialogDismissListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
