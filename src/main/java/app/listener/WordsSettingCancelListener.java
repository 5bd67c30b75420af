/*
 * Dialog button handler that dismisses the dialog, marks the words setting activity's result as
 * cancelled and finishes it, so its caller receives RESULT_CANCELED.
 */
package app.listener;

import android.app.Activity;
import android.content.DialogInterface;

import com.zalvetra.doctor.activity.WordsSettingActivity;

public class WordsSettingCancelListener implements DialogInterface.OnClickListener {

    public final WordsSettingActivity activity;

    public WordsSettingCancelListener(WordsSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
