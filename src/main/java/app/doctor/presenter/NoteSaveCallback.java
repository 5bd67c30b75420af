/*
 * Reports a saved note to NoteEditPresenter's view through onNoteSaved without inspecting the
 * message code; success and failure both hide the loading text first.
 */
package app.doctor.presenter;

import com.zalvetra.doctor.bean.result.BaseResult;

import app.api.ApiObserver;

class NoteSaveCallback extends ApiObserver<BaseResult> {

    private final NoteEditPresenter presenter;

    NoteSaveCallback(NoteEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResult data) {
        presenter.view.hideLoading();
        presenter.view.onNoteSaved(data);
    }

    @Override
    public void onFailure(String info) {
        presenter.view.hideLoading();
    }
}
