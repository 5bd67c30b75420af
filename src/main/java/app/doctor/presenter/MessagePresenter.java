/*
 * Loads one page of messages through MessageApi and hands the stream to MessageSubscriber, which
 * shows the page and hides the loading text shown here.
 */
package app.doctor.presenter;

import app.api.service.MessageApi;
import app.base.BasePresenter;
import app.view.callback.MessageView;

public class MessagePresenter extends BasePresenter<MessageView> {

    public MessageApi model;

    public MessagePresenter() {
        model = new MessageApi();
    }

    /**
     * page and pageSize go to getMessageList unchanged.
     */
    public void loadMessages(int page, int pageSize) {
        view.showLoading("加载中...", false);
        addSubscription(model.getMessageList(page, pageSize)
                .subscribe(new MessageSubscriber(MessagePresenter.this)));
    }
}
