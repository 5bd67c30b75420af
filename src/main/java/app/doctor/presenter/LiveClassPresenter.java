/*
 * Loads live classes filtered by state after showing loading. LiveClassObserver receives the reply
 * directly, without ObserverWrapper.
 */
package app.doctor.presenter;

import app.api.service.LiveClassApi;
import app.base.BasePresenter;
import app.view.callback.LiveClassView;

public class LiveClassPresenter extends BasePresenter<LiveClassView> {

    public LiveClassApi model = new LiveClassApi();

    public void loadLiveClasses(int state) {
        view.showLoading("加载中...", false);
        addSubscription(model.getLiveClass(state).subscribe(new LiveClassObserver(this)));
    }
}
