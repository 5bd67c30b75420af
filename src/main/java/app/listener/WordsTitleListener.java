/*
 * Title bar handler for the words screen. The right button opens the settings, and the left button
 * acts as back.
 */
package app.listener;

import com.zalvetra.doctor.activity.WordsActivity;
import com.zalvetra.doctor.customView.TGTitle;

public class WordsTitleListener implements TGTitle.OnTitleClickListener {

    public final WordsActivity activity;

    public WordsTitleListener(WordsActivity activity){
        this.activity=activity;
    }


    @Override
    public void onRightClick() {
        WordsActivity.openSettingsFor(activity);
    }


    @Override
    public void onLeftClick() {
        activity.onBackPressed();
    }
}
