/*
 * Loads the notes list for one course through NotesApi, showing loading text that
 * NotesListCallback hides when the reply or a failure arrives.
 */
package app.doctor.presenter;

import app.api.ApiSubscriber;
import app.api.service.NotesApi;
import app.base.BasePresenter;
import app.view.callback.NotesListView;

public class NotesPresenter extends BasePresenter<NotesListView> {

    public NotesApi model;

    public NotesPresenter() {
        model = new NotesApi();
    }

    public void loadNotes(int courseId) {
        view.showLoading("加载中...", false);
        addSubscription(model.getNotesList(courseId).subscribe(new ApiSubscriber<>(new NotesListCallback(this))));
    }
}
