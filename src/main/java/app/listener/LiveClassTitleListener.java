/*
 * Title bar callbacks for the live class list: the left button acts like the system back key, and
 * the right button does nothing.
 */
package app.listener;

import com.zalvetra.doctor.activity.LiveClassListActivity;
import com.zalvetra.doctor.customView.TGTitle;

public class LiveClassTitleListener implements TGTitle.OnTitleClickListener {
    private final LiveClassListActivity activity;
    public LiveClassTitleListener(LiveClassListActivity activity) {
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
