/*
 * Requests the live time from LiveTimeApi and feeds it to LiveTimeSubscriber through
 * ObserverWrapper, registering the subscription with addSubscription. No loading indicator is
 * shown before the request.
 */
package app.doctor.presenter;

import app.base.BasePresenter;
import app.api.service.LiveTimeApi;
import app.view.callback.LiveTimeView;
import app.api.ObserverWrapper;

public class LiveTimePresenter extends BasePresenter<LiveTimeView> {

    public LiveTimeApi model = new LiveTimeApi();

    public void getLiveTime() {
        addSubscription(model
                .getLiveTime()
                .subscribe(new ObserverWrapper(new LiveTimeSubscriber(this))));
    }
}
