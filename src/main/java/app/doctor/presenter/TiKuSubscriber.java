/*
 * Sorts the reply to a submitted paper for PaperPresenter into one of three view calls by message
 * code, hiding the loading text first on each event.
 */
package app.doctor.presenter;

import com.zalvetra.doctor.bean.result.TiKuResult;

import rx.Subscriber;

class TiKuSubscriber extends Subscriber<TiKuResult> {

    private final PaperPresenter presenter;

    TiKuSubscriber(PaperPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.hideLoading();
    }

    @Override
    public void onCompleted() {
        presenter.view.hideLoading();
    }

    @Override
    public void onNext(TiKuResult tiKuResult) {
        presenter.view.hideLoading();
        // For example "001" shows the questions, "100" goes to showError, and any other code, or
        // null, goes to onError, each with getMsgContent.
        if ("001".equals(tiKuResult.getMsgCode())) {
            presenter.view.showQuestions(tiKuResult);
        } else if (tiKuResult.getMsgCode() != null && tiKuResult.getMsgCode().equals("100")) {
            presenter.view.showError(tiKuResult.getMsgContent());
        } else {
            presenter.view.onError(tiKuResult.getMsgContent());
        }

    }
}
