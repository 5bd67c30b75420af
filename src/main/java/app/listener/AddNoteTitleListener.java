/*
 * Routes the title bar's buttons on the note screen: the right button submits the note through the
 * activity, and the left one acts as the back key.
 */
package app.listener;

import com.zalvetra.doctor.activity.AddNoteActivity;
import com.zalvetra.doctor.customView.TGTitle;

public class AddNoteTitleListener implements TGTitle.OnTitleClickListener {

    public final AddNoteActivity activity;

    public AddNoteTitleListener(AddNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightClick() {
        AddNoteActivity.submit(activity);
    }

    @Override
    public void onLeftClick() {
        activity.onBackPressed();
    }
}
