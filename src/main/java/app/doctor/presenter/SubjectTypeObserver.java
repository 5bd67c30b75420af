package app.doctor.presenter;

import com.zalvetra.doctor.bean.result.MultipleResult;

import m.Ta;

public class SubjectTypeObserver extends Ta<MultipleResult> {

    public final FeedbackPresenter presenter;

    public SubjectTypeObserver(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void E(MultipleResult multipleResult) {
        presenter.view.showMultipleResult(multipleResult);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void oe() {

    }
}
