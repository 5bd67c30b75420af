/*
 * Runs a keyword search through SearchApi for the TiKuOldView screen, one page per call, and
 * registers the subscription with addSubscription.
 */
package app.doctor.presenter;

import app.base.BasePresenter;
import app.api.service.SearchApi;
import app.view.callback.TiKuOldView;
import app.api.ObserverWrapper;

public class SearchPresenter extends BasePresenter<TiKuOldView> {

    public SearchApi model = new SearchApi();

    /**
     * Loads one page of search results for keyword; ExamSubscriber hides the progress and shows only
     * "001" results.
     */
    public void search(int page, String keyword) {
        view.showLoading("加载中...", false);
        // page and keyword are passed unchanged; an empty keyword is not checked here.
        addSubscription(model
                .search(page, keyword)
                .subscribe(new ObserverWrapper(new ExamSubscriber(this))));
    }
}
