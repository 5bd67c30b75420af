package app.doctor.presenter;

import com.zalvetra.doctor.bean.result.BaseResult;

import m.Ta;

public class WrongResetObserver extends Ta<BaseResult> {

    public final WrongExercisePresenter presenter;

    public WrongResetObserver(WrongExercisePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void E(BaseResult baseResult) {
        presenter.view.dismissLoading();
        if (baseResult.getMsgCode().equals("001")) {
            presenter.view.showLoading();
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.dismissLoading();
    }

    @Override
    public void oe() {
        presenter.view.dismissLoading();
    }
}
