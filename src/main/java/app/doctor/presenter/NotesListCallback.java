/*
 * Hides NotesPresenter's loading text and passes the notes list to showNotesList without checking
 * the reply's content; failures only hide the text.
 */
package app.doctor.presenter;

import com.zalvetra.doctor.bean.result.NotesListResult;

import app.api.ApiObserver;

class NotesListCallback extends ApiObserver<NotesListResult> {

    private final NotesPresenter presenter;

    NotesListCallback(NotesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NotesListResult data) {
        presenter.view.hideLoading();
        presenter.view.showNotesList(data);
    }

    @Override
    public void onFailure(String info) {
        presenter.view.hideLoading();
    }
}
