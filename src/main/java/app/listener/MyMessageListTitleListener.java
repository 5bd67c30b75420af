/*
 * Title bar handler for the message list. The left button acts as back, and the right button does
 * nothing.
 */
package app.listener;

import com.zalvetra.doctor.activity.MyMessageListActivity;
import com.zalvetra.doctor.customView.TGTitle;

public class MyMessageListTitleListener implements TGTitle.OnTitleClickListener {

    public final MyMessageListActivity activity;

    public MyMessageListTitleListener(MyMessageListActivity activity) {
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
