package app.doctor.presenter;

import com.zalvetra.doctor.bean.result.BaseResult;

import m.Ta;

/**
 * Suggestion upload handler. The result is passed to onCommitResult as is, whatever its message
 * code.
 */
public class UploadResultSubscriber extends Ta<BaseResult> {

    private final UploadPresenter presenter;

    public UploadResultSubscriber(UploadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.hideProgress();
    }


    @Override
    public void E(BaseResult result) {
        presenter.view.hideProgress();
        presenter.view.onCommitResult(result);
    }

    @Override
    public void oe() {
        presenter.view.hideProgress();
    }
}
