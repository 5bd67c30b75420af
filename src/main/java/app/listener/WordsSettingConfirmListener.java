/*
 * Dialog button handler that dismisses the dialog and then commits through
 * WordsSettingActivity.commitFor; unlike the cancel handler it does not finish the activity
 * itself.
 */
package app.listener;

import android.content.DialogInterface;

import com.zalvetra.doctor.activity.WordsSettingActivity;

public class WordsSettingConfirmListener implements DialogInterface.OnClickListener {

    public final WordsSettingActivity activity;

    public WordsSettingConfirmListener(WordsSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        WordsSettingActivity.commitFor(activity);
    }
}
