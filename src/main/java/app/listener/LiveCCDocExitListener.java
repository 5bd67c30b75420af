/*
 * Dialog button handler that finishes the live document activity and dismisses the dialog,
 * whatever button was pressed.
 */
package app.listener;

import android.content.DialogInterface;

import com.zalvetra.doctor.activity.LiveCCDocActivity;

public class LiveCCDocExitListener implements DialogInterface.OnClickListener {

    public final LiveCCDocActivity activity;

    public LiveCCDocExitListener(LiveCCDocActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
        dialog.dismiss();
    }
}
