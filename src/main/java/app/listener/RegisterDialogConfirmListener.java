/*
 * Confirm button of a registration-screen dialog. It opens a new RegisterActivity with "FromType"
 * set to "Register" and the phone number taken from this instance. It then dismisses the dialog
 * and finishes the current instance.
 */
package app.listener;

import android.content.DialogInterface;
import android.os.Bundle;

import com.zalvetra.doctor.activity.RegisterActivity;

public class RegisterDialogConfirmListener implements DialogInterface.OnClickListener {
    public final RegisterActivity activity;

    public RegisterDialogConfirmListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Bundle mBundle = new Bundle();
        mBundle.putString("FromType","Register");
        // The phone number is read from this instance before finish(), so the new screen receives
        // the number entered here.
        mBundle.putString("RegisterPhone", RegisterActivity.getRegisterPhone(activity));
        RegisterActivity.openActivity(activity, RegisterActivity.class, mBundle);
        dialog.dismiss();
        activity.finish();
    }
}
