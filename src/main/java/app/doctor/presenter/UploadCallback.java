/*
 * Passes the uploaded-files reply to NoteEditPresenter's view through showUploadedFiles after
 * hiding the loading text set by uploadFiles; a failure only hides the text.
 */
package app.doctor.presenter;

import com.zalvetra.doctor.bean.result.UploadFilesBean;

import app.api.ApiObserver;

class UploadCallback extends ApiObserver<UploadFilesBean> {

    private final NoteEditPresenter presenter;

    UploadCallback(NoteEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UploadFilesBean data) {
        presenter.view.hideLoading();
        presenter.view.showUploadedFiles(data);
    }

    @Override
    public void onFailure(String info) {
        presenter.view.hideLoading();
    }
}
