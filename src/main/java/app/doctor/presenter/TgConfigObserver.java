/*
 * Passes config replies on to the ConfigPresenter's view.
 */
package app.doctor.presenter;

import com.zalvetra.doctor.bean.result.TgConfigBean;

import rx.Subscriber;

public class TgConfigObserver extends Subscriber<TgConfigBean> {

    public final ConfigPresenter presenter;

    public TgConfigObserver(ConfigPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(TgConfigBean tgConfigBean) {
        presenter.view.showConfig(tgConfigBean);
    }

    /**
     * Completion and errors do nothing, so a failed config load leaves the view unchanged.
     */
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }
}
