/*
 * Finishes loadNoteDetail. It hides the progress first on both paths, then passes the loaded
 * NoteDetailsBean to the view on success. The info text of a failure is dropped.
 */
package app.doctor.presenter;

import com.zalvetra.doctor.bean.result.NoteDetailsBean;

import app.api.ApiObserver;

/**
 * Has the same result type as NoteDetailCallback, but delivers to showNoteDetail on the note detail
 * view.
 */
class NoteLoadCallback extends ApiObserver<NoteDetailsBean> {

    private final NoteDetailPresenter presenter;

    NoteLoadCallback(NoteDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NoteDetailsBean data) {
        presenter.view.hideLoading();
        presenter.view.showNoteDetail(data);
    }

    @Override
    public void onFailure(String info) {
        presenter.view.hideLoading();
    }
}
