/*
 * Closes the dialog whose button was tapped; nothing on the stored activity is touched.
 */
package app.listener;

import android.content.DialogInterface;

import com.zalvetra.doctor.activity.SMSLoginActivity;

public class SMSLoginDialogDismissListener implements DialogInterface.OnClickListener {
    public final SMSLoginActivity activity;

    public SMSLoginDialogDismissListener(SMSLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
