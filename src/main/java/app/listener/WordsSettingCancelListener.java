package app.listener;

import android.content.DialogInterface;

import com.zalvetra.doctor.activity.WordsSettingActivity;

/**
 * Cancel button of the words settings dialog.
 */
public class WordsSettingCancelListener implements DialogInterface.OnClickListener {

    public final WordsSettingActivity activity;

    public WordsSettingCancelListener(WordsSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Result code 0 equals Activity.RESULT_CANCELED, so the caller sees the edit as cancelled.
        activity.setResult(0);
        activity.finish();
    }
}
