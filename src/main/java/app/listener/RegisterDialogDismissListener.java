/*
 * Button handler for a dialog on the registration screen. Its only effect is to close the dialog
 * that was clicked, and the screen stays open.
 */
package app.listener;

import android.content.DialogInterface;

import com.zalvetra.doctor.activity.RegisterActivity;

public class RegisterDialogDismissListener implements DialogInterface.OnClickListener {
    public final RegisterActivity activity;

    public RegisterDialogDismissListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
