package app.doctor.presenter;

import app.doctor.core.net.ResultSubscriber;
import com.zalvetra.doctor.bean.result.ErrorListBean;

/**
 * Result handler for loadErrorSummary; it makes the same showErrorList call as
 * ErrorListXSubscriber.
 */
public class ErrorListYSubscriber extends ResultSubscriber<ErrorListBean> {

    private final ErrorListPresenter presenter;

    public ErrorListYSubscriber(ErrorListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String s) {
        presenter.view.hideProgress();
    }

    @Override
    public void onSuccess(ErrorListBean errorListBean) {
        presenter.view.hideProgress();
        presenter.view.showErrorList(errorListBean);
    }
}
