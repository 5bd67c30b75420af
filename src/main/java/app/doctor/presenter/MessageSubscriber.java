package app.doctor.presenter;

import com.zalvetra.doctor.bean.result.MessageBean;

import m.Ta;

/**
 * Every override hides loading, so the indicator shown by loadMessages is cleared whichever one
 * runs.
 */
class MessageSubscriber extends Ta<MessageBean> {

    private final MessagePresenter presenter;

    MessageSubscriber(MessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.hideLoading();
    }

    @Override
    public void oe() {
        presenter.view.hideLoading();
    }

    @Override
    public void E(MessageBean messageBean) {
        presenter.view.hideLoading();
        presenter.view.showMessages(messageBean);
    }
}
