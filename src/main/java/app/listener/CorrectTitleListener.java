/*
 * Sends a tap on the correction screen title's left side to the activity's back handling; a
 * right-side tap is ignored.
 */
package app.listener;

import com.zalvetra.doctor.activity.CorrectActivity;
import com.zalvetra.doctor.customView.TGTitle;

//报错反馈TGTitle监听事件
public class CorrectTitleListener implements TGTitle.OnTitleClickListener {
    public final CorrectActivity activity;

    public CorrectTitleListener(CorrectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        // Going through onBackPressed lets whatever back handling the activity has run, rather
        // than finishing it directly.
        activity.onBackPressed();
    }

    @Override
    public void onRightClick() {

    }
}
