package app.doctor.presenter;

import app.api.ApiSubscriber;
import com.zalvetra.doctor.bean.result.BaseResult;

/**
 * Handles the feedback upload from LearnPresenter. Progress is hidden in onFailure and in onCompleted,
 * not in onSuccess.
 */
public class UploadSubscriber extends ApiSubscriber<BaseResult> {

    private final LearnPresenter presenter;

    public UploadSubscriber(LearnPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String s) {
        presenter.view.hideLoading();
        presenter.view.onError(s);
    }

    @Override
    public void onSuccess(BaseResult baseResult) {
    }

    @Override
    public void onCompleted() {
        presenter.view.hideLoading();
    }
}
