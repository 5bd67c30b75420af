/*
 * Loads the parts of the home screen, which are free classes, banners, statistics, a countdown and
 * a words plan, each through one shared HomeApi. Every load first shows loading on the view. It
 * then subscribes an ObserverWrapper around the matching observer and registers the subscription
 * through addSubscription.
 */
package app.doctor.presenter;

import app.api.ObserverWrapper;
import app.api.service.HomeApi;
import app.base.BasePresenter;
import app.view.callback.HomeDataView;

public class HomePresenter extends BasePresenter<HomeDataView> {

    public HomeApi model = new HomeApi();

    /**
     * orderType and pn pass through unchanged; FreeClassObserver dismisses loading in onCompleted or
     * onFailure, not in onSuccess.
     */
    public void loadFreeClassList(int orderType, int pn) {
        view.showLoading("加载中...", false);
        addSubscription(model.getFreeClassList(orderType, pn)
                .subscribe(new ObserverWrapper(new FreeClassObserver(this))));
    }

    /**
     * type is passed unchanged to getBanners, and LunBoObserver hides loading and shows the
     * banners.
     */
    public void loadBanner(int type) {
        view.showLoading("加载中...", false);
        addSubscription(model.getBanners(type).subscribe(new ObserverWrapper(new LunBoObserver(this))));
    }

    /**
     * userId and directoryId go to getStatistics in that order, and StatSubscriber handles the
     * reply.
     */
    public void loadTiKuData(int userId, int directoryId) {
        view.showLoading("加载中...", false);
        addSubscription(model.getStatistics(userId,directoryId).subscribe(new ObserverWrapper(new StatSubscriber(this))));
    }


    public void loadCountDown() {
        view.showLoading("加载中...", false);
        addSubscription(model.getCountDown().subscribe(new ObserverWrapper(new CountDownObserver(this))));
    }

    /**
     * accept is passed unchanged to getWordsPlan; WordsPlanObserver shows a plan even when the
     * request fails.
     */
    public void loadWordsPlan(int accept) {
        view.showLoading("加载中", false);
        addSubscription(model.getWordsPlan(accept)
                .subscribe(new ObserverWrapper(new WordsPlanObserver(this))));
    }
}
