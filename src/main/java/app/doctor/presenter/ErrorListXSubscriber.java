package app.doctor.presenter;

import app.doctor.core.net.ResultSubscriber;
import com.zalvetra.doctor.bean.result.ErrorListBean;

/**
 * Result handler for loadErrorList; on success the progress is hidden before the list is shown.
 */
public class ErrorListXSubscriber extends ResultSubscriber<ErrorListBean> {

    private final ErrorListPresenter presenter;

    public ErrorListXSubscriber(ErrorListPresenter presenter) {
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
