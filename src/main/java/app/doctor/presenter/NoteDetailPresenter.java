/*
 * Each public method shows a progress text, subscribes through an ApiSubscriber that wraps a
 * callback holding this presenter, and registers the subscription with addSubscription. The
 * callback hides the progress when the reply or a failure arrives.
 */
package app.doctor.presenter;

import app.api.ApiSubscriber;
import app.api.service.NoteDetailApi;
import app.base.BasePresenter;
import app.view.callback.NoteDetailView;

/**
 * Uses NoteDetailApi; getNoteDetails results go to showNoteDetail, and deleteNote results go to
 * onNoteDeleted.
 */
public class NoteDetailPresenter extends BasePresenter<NoteDetailView> {

    public NoteDetailApi model;

    public NoteDetailPresenter() {
        model = new NoteDetailApi();
    }

    public void loadNoteDetail(int noteId, int page) {
        view.showLoading("加载中...", false);
        // noteId and page are passed to getNoteDetails unchanged.
        addSubscription(model.getNoteDetails(noteId, page).subscribe(new ApiSubscriber<>(new NoteLoadCallback(this))));
    }

    public void deleteNote(int id) {
        view.showLoading("删除中...", false);
        addSubscription(model.deleteNote(id).subscribe(new ApiSubscriber<>(new NoteDeleteCallback(this))));
    }
}
