/*
 * Wires the exam chooser's title bar. The left button runs the activity's back action, and the
 * right button goes to the activity's own right-click handler.
 */
package app.listener;

import com.zalvetra.doctor.activity.ChooseExamActivity;
import com.zalvetra.doctor.customView.TGTitle;

public class ChooseExamTitleListener implements TGTitle.OnTitleClickListener {
    public final ChooseExamActivity activity;

    public ChooseExamTitleListener(ChooseExamActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onLeftClick() {
        activity.onBackPressed();
    }

    @Override
    public void onRightClick() {
        ChooseExamActivity.handleTitleRightClick(activity);
    }
}
