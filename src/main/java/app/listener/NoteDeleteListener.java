/*
 * Dialog confirm callback that dismisses the dialog and then asks the activity's presenter, cast
 * to NoteDetailPresenter, to delete the note whose id comes from the activity's current subject.
 */
package app.listener;

import android.content.DialogInterface;

import app.doctor.presenter.NoteDetailPresenter;
import com.zalvetra.doctor.activity.NoteDetailActivity;

/**
 * Confirm button of the delete-note dialog: deletes the shown note.
 */
public class NoteDeleteListener implements DialogInterface.OnClickListener {

    public final NoteDetailActivity activity;

    public NoteDeleteListener(NoteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismissal comes first. The cast throws ClassCastException if getPresenter returns any
        // other presenter type.
        dialog.dismiss();
        ((NoteDetailPresenter) NoteDetailActivity.getPresenter(activity)).deleteNote(NoteDetailActivity.getSubject(activity).getNoteId());
    }
}
