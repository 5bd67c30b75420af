/*
 * Passes a paper list to PaperPresenter's view and reports failures with their text through
 * onError; both paths hide the loading text set by loadPaperList.
 */
package app.doctor.presenter;

import com.zalvetra.doctor.bean.result.PaperListBean;

import app.api.ApiObserver;

class PaperListCallback extends ApiObserver<PaperListBean> {

    private final PaperPresenter presenter;

    PaperListCallback(PaperPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PaperListBean data) {
        presenter.view.hideLoading();
        presenter.view.showPapers(data);
    }

    @Override
    public void onFailure(String info) {
        presenter.view.hideLoading();
        presenter.view.onError(info);
    }
}
