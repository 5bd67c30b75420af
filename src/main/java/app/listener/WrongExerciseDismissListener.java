/*
 * Dialog button handler that only closes the dialog, whichever button was pressed, and leaves the
 * wrong exercise screen as it was.
 */
package app.listener;

import android.content.DialogInterface;

import com.zalvetra.doctor.activity.WrongExerciseActivity;

public class WrongExerciseDismissListener implements DialogInterface.OnClickListener {
    private final WrongExerciseActivity activity;
    public WrongExerciseDismissListener(WrongExerciseActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface pDialogInterface, int which) {
        pDialogInterface.dismiss();
    }
}
