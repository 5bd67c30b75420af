/*
 * Dialog confirm handler that cancels collecting the current question on the wrong exercise
 * screen.
 */
package app.listener;

import android.content.DialogInterface;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.activity.WrongExerciseActivity;

public class WrongExerciseFavoriteListener implements DialogInterface.OnClickListener {

    private final WrongExerciseActivity activity;
    public WrongExerciseFavoriteListener(WrongExerciseActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface pDialogInterface, int which) {
        // The icon and collect status switch to 0 before the presenter's reset request is issued,
        // so the screen shows the cancelled state whatever that request later returns.
        activity.iv_shoucang.setImageResource(R.drawable.soucang_normal);
        activity.setCollectStatus(0);
        activity.presenter.resetWrongQuestions(activity.sbjId, activity.examId, activity.collectType);
        // Close the dialog before notifying the activity that the collection was cancelled.
        pDialogInterface.dismiss();
        activity.onCollectCancelled();
    }
}
