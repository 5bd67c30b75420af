/*
 * Title bar handler for the words setting screen: the left button goes back as the system back key
 * would, and the right one does nothing.
 */
package app.listener;

import com.zalvetra.doctor.activity.WordsSettingActivity;
import com.zalvetra.doctor.customView.TGTitle;

public class WordsSettingTitleListener implements TGTitle.OnTitleClickListener {

    public final WordsSettingActivity activity;

    public WordsSettingTitleListener(WordsSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        activity.onBackPressed();
    }

    @Override
    public void onRightClick() {

    }
}
