/*
 * Follows the options picker while the wheel scrolls, without waiting for confirm. Each position
 * becomes a count on the activity, and the digit display is refreshed.
 */
package app.listener;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.zalvetra.doctor.activity.WordsSettingActivity;

/**
 * Takes the count under the picker's wheel while it moves, so the digits always show the count that tv_commit saves.
 */
public class WordsSettingCountListener implements OnOptionsSelectChangeListener {

    public final WordsSettingActivity activity;

    public WordsSettingCountListener(WordsSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelectChanged(int options1, int options2, int options3) {
        // options1 is zero-based, so wheel position 4 stores a count of 5; whatever assignCount
        // returns is what refreshDigits displays.
        WordsSettingActivity.refreshDigits(activity, WordsSettingActivity.assignCount(activity, options1 + 1));
    }
}
