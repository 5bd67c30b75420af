/*
 * Handles a lesson picked in the lesson list by passing the position to ZPlayer's lesson-change
 * listener. It then closes the lesson dialog and reapplies the full-screen UI.
 */
package app.player.widget;

import com.zalvetra.doctor.media.view.ZPlayer;

public class ItemSelectDialogListener implements LessonAdapter.OnItemSelectListener{


    private final ZPlayer zPlayer;

    public ItemSelectDialogListener(ZPlayer zPlayer) {
        this.zPlayer = zPlayer;
    }

    @Override
    public void onItemSelected(int position) {
        zPlayer.onLessonChangeListener.onLessonChange(position);
        zPlayer.lessonDialog.dismiss();
        zPlayer.setFullScreenUi(true);
    }
}
