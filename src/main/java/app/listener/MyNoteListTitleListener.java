/*
 * Title bar handler for the note list. The left button acts as back, and the right button does
 * nothing.
 */
package app.listener;

import com.zalvetra.doctor.activity.MyNoteListActivity;
import com.zalvetra.doctor.customView.TGTitle;

public class MyNoteListTitleListener implements TGTitle.OnTitleClickListener {

    public final MyNoteListActivity activity;

    public MyNoteListTitleListener(MyNoteListActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onRightClick() {

    }


    @Override
    public void onLeftClick() {
        activity.onBackPressed();
    }
}
