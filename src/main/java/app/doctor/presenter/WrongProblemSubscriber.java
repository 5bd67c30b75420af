/*
 * Receives the wrong-problem list for ErrorListPresenter and passes it to showErrorList after
 * hiding loading. A failure hides loading and drops its message, and showErrorList is not called.
 */
package app.doctor.presenter;

import app.api.ApiSubscriber;
import com.zalvetra.doctor.bean.result.ErrorListBean;

/**
 * Result handler for loadWrongProblems; it makes the same showErrorList call as
 * DonePaperSubscriber.
 */
public class WrongProblemSubscriber extends ApiSubscriber<ErrorListBean> {

    private final ErrorListPresenter presenter;

    public WrongProblemSubscriber(ErrorListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String s) {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(ErrorListBean errorListBean) {
        presenter.view.hideLoading();
        presenter.view.showErrorList(errorListBean);
    }
}
