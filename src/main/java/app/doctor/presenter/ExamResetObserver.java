package app.doctor.presenter;

import com.zalvetra.doctor.bean.result.BaseResult;

import m.Ta;

public class ExamResetObserver extends Ta<BaseResult> {

    public final TiKuKaoShiPresenter presenter;

    public ExamResetObserver(TiKuKaoShiPresenter presenter) {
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
