/*
 * Plain RxJava subscriber for message pages: each data, error or completion event hides
 * MessagePresenter's loading text, and each emitted MessageBean goes to showMessages.
 */
package app.doctor.presenter;

import com.zalvetra.doctor.bean.result.MessageBean;

import rx.Subscriber;

class MessageSubscriber extends Subscriber<MessageBean> {

    private final MessagePresenter presenter;

    MessageSubscriber(MessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        // Errors only hide the loading text; nothing is reported to the view.
        presenter.view.hideLoading();
    }

    @Override
    public void onCompleted() {
        presenter.view.hideLoading();
    }

    @Override
    public void onNext(MessageBean messageBean) {
        presenter.view.hideLoading();
        presenter.view.showMessages(messageBean);
    }
}
