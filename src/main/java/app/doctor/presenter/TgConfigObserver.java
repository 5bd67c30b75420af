package app.doctor.presenter;

import com.zalvetra.doctor.bean.result.TgConfigBean;

import m.Ta;

public class TgConfigObserver extends Ta<TgConfigBean> {

    public final DirectoryPresenter presenter;

    public TgConfigObserver(DirectoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void E(TgConfigBean tgConfigBean) {
        presenter.view.showConfig(tgConfigBean);
    }

    @Override
    public void oe() {

    }

    @Override
    public void onError(Throwable e) {

    }
}
