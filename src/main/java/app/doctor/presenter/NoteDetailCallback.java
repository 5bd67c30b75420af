/*
 * Shows one page of note details for NoteEditPresenter after hiding the loading text set by
 * loadNoteDetail; a failure only hides the text.
 */
package app.doctor.presenter;

import com.zalvetra.doctor.bean.result.NoteDetailsBean;

import app.api.ApiObserver;

class NoteDetailCallback extends ApiObserver<NoteDetailsBean> {

    private final NoteEditPresenter presenter;

    NoteDetailCallback(NoteEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NoteDetailsBean data) {
        presenter.view.hideLoading();
        presenter.view.showNoteDetails(data);
    }

    @Override
    public void onFailure(String info) {
        presenter.view.hideLoading();
    }
}
