/*
 * Hides WordsPresenter's loading text when a commit request ends with a reply or a failure; the
 * reply itself is not passed to the view.
 */
package app.doctor.presenter;

import com.zalvetra.doctor.bean.result.BaseResult;

import app.api.ApiObserver;

class CommitCallback extends ApiObserver<BaseResult> {

    private final WordsPresenter presenter;

    CommitCallback(WordsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResult data) {
        presenter.view.hideLoading();
    }

    @Override
    public void onFailure(String info) {
        presenter.view.hideLoading();
    }
}
