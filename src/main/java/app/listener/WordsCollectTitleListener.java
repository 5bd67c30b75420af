/*
 * Connects the title bar of WordsCollectActivity to the activity: a tap on the left button calls
 * onBackPressed.
 */
package app.listener;

import com.zalvetra.doctor.activity.WordsCollectActivity;
import com.zalvetra.doctor.customView.TGTitle;

/**
 * Title bar of the collected word screen: the left button acts as Back.
 */
public class WordsCollectTitleListener implements TGTitle.OnTitleClickListener {

    public final WordsCollectActivity activity;

    public WordsCollectTitleListener(WordsCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        // This uses the activity's normal back handling, so it works the same as the system back
        // key.
        activity.onBackPressed();
    }

    @Override
    public void onRightClick() {

    }
}
