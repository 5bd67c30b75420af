/*
 * Handles confirm on the daily-count picker with the same two static calls as
 * WordsSettingCountListener, so confirming leaves the same count that scrolling already stored.
 */
package app.listener;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.zalvetra.doctor.activity.WordsSettingActivity;

/**
 * Confirm of the daily-count picker: the items are 1..99, so index 0 is a count of 1.
 */
public class WordsSettingOptionsListener implements OnOptionsSelectListener {

    public final WordsSettingActivity activity;

    public WordsSettingOptionsListener(WordsSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        // Only the first column's index is used; options2, options3 and the view are ignored.
        WordsSettingActivity.refreshDigits(activity, WordsSettingActivity.assignCount(activity, options1 + 1));
    }
}
