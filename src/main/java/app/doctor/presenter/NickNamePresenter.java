/*
 * Sends a nickname update through NickNameApi. The loading text is shown by
 * NickNameSubscriber.onStart, so this class only subscribes and registers the subscription.
 */
package app.doctor.presenter;

import app.api.service.NickNameApi;
import app.base.BasePresenter;
import app.view.callback.NickNameView;

public class NickNamePresenter extends BasePresenter<NickNameView> {

    public NickNameApi model;

    public NickNamePresenter() {
        model = new NickNameApi();
    }

    public void updateNickName(int userId, String nickName) {
        addSubscription(model.updateNickName(userId, nickName).subscribe(new NickNameSubscriber(this)));
    }
}
