package app.doctor.presenter;

import app.doctor.core.net.ResultSubscriber;
import com.zalvetra.doctor.bean.result.BaseResult;

/**
 * Handles the feedback upload from FeedbackPresenter2. Progress is hidden in onFailure and in oe,
 * not in onSuccess.
 */
public class UploadSubscriber extends ResultSubscriber<BaseResult> {

    private final FeedbackPresenter2 presenter;

    public UploadSubscriber(FeedbackPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String s) {
        presenter.view.hideProgress();
        presenter.view.onError(s);
    }

    @Override
    public void onSuccess(BaseResult baseResult) {
    }

    @Override
    public void oe() {
        presenter.view.hideProgress();
    }
}
