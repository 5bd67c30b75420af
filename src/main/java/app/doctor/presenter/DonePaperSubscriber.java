/*
 * Receives the done-paper list for ErrorListPresenter. On success it hides loading and passes the
 * list to the view. A failure only hides loading, and its message text is not passed on.
 */
package app.doctor.presenter;

import app.api.ApiSubscriber;
import com.zalvetra.doctor.bean.result.ErrorListBean;

/**
 * Result handler for loadDonePapers; on success the progress is hidden before the list is shown.
 */
public class DonePaperSubscriber extends ApiSubscriber<ErrorListBean> {

    private final ErrorListPresenter presenter;

    public DonePaperSubscriber(ErrorListPresenter presenter) {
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
