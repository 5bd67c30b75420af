/*
 * Dialog button handler that closes the dialog and then finishes the note-adding activity,
 * whatever button index it was attached to.
 */
package app.listener;

import android.content.DialogInterface;

import com.zalvetra.doctor.activity.AddNoteActivity;

public class AddNoteExitListener implements DialogInterface.OnClickListener {

    public final AddNoteActivity activity;

    public AddNoteExitListener(AddNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
