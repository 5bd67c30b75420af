/*
 * Adds to BaseView one callback that hands a NotesListResult to the view.
 */
package app.view.callback;

import com.zalvetra.doctor.bean.result.NotesListResult;

import app.base.BaseView;

public interface NotesListView extends BaseView {
    public void showNotesList(NotesListResult notesList);
}
