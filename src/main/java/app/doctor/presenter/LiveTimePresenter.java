package app.doctor.presenter;

import app.doctor.core.base.BasePresenter;
import app.api.service.LiveTimeApi;
import app.view.callback.LiveTimeView;
import app.doctor.core.net.ResultSubscriberWrapper;

public class LiveTimePresenter extends BasePresenter<LiveTimeView> {

    public LiveTimeApi model = new LiveTimeApi();

    /**
     * Shows no progress; LiveTimeSubscriber updates the view only on success.
     */
    public void getLiveTime() {
        addSubscription(model
                .getLiveTime()
                .c(new ResultSubscriberWrapper(new LiveTimeSubscriber(this))));
    }
}
