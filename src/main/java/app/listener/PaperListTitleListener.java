/*
 * Title bar handler for the paper list: the left button behaves as back, and the right button does
 * nothing.
 */
package app.listener;

import com.zalvetra.doctor.activity.PaperListActivity;
import com.zalvetra.doctor.customView.TGTitle;

public class PaperListTitleListener implements TGTitle.OnTitleClickListener {

    public final PaperListActivity activity;

    public PaperListTitleListener(PaperListActivity activity) {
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
