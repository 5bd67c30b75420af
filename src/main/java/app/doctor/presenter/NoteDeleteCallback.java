/*
 * Finishes NoteDetailPresenter.deleteNote. It hides the progress that deleteNote shows, then hands
 * the result to the view. The info text of a failure is never shown.
 */
package app.doctor.presenter;

import com.zalvetra.doctor.bean.result.BaseResult;

import app.api.ApiObserver;

/**
 * Reports to onNoteDeleted without checking the message code; failures only hide loading.
 */
class NoteDeleteCallback extends ApiObserver<BaseResult> {

    private final NoteDetailPresenter presenter;

    NoteDeleteCallback(NoteDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResult data) {
        presenter.view.hideLoading();
        presenter.view.onNoteDeleted(data);
    }

    @Override
    public void onFailure(String info) {
        presenter.view.hideLoading();
    }
}
