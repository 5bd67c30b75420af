/*
 * Positive button of the live screen's exit dialog. It finishes the activity first and then
 * dismisses the dialog.
 */
package app.listener;

import android.content.DialogInterface;

import com.zalvetra.doctor.activity.LiveActivity;

public class LiveExitDialogListener implements DialogInterface.OnClickListener {
    public final LiveActivity activity;

    public LiveExitDialogListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
        dialog.dismiss();
    }
}
