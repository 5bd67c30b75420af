/*
 * Closes the confirmation dialog, then asks the activity's WordsPresenter to send the collect
 * request for the current word.
 */
package app.listener;

import android.content.DialogInterface;

import app.doctor.presenter.WordsPresenter;
import app.util.AppPrefs;
import com.zalvetra.doctor.activity.WordsCollectActivity;

/**
 * Confirm button of the cancel-collection dialog: sends the same toggle as collecting.
 */
public class WordsCollectConfirmListener implements DialogInterface.OnClickListener {

    public final WordsCollectActivity activity;

    public WordsCollectConfirmListener(WordsCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is closed first. The cast fails with ClassCastException if getPresenter
        // returns anything other than a WordsPresenter. The user ID and plan come from AppPrefs,
        // the word ID comes from the activity's word info, and the last argument is 0.
        dialog.dismiss();
        ((WordsPresenter) WordsCollectActivity.getPresenter(activity))
                .collectWord(AppPrefs.getUserID(), AppPrefs.getWordsLearningPlan(), WordsCollectActivity.getWordInfo(activity).getId(), 0);
    }
}
