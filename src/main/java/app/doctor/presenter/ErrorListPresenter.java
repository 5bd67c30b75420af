/*
 * Presenter that loads pages of answered papers or wrong problems for an ErrorListView. Each load
 * method shows the loading message on the view, requests the data from the ErrorListApi model, and
 * subscribes a result handler wrapped in ObserverWrapper. It registers that subscription with
 * addSubscription from BasePresenter.
 */
package app.doctor.presenter;

import app.base.BasePresenter;
import app.api.service.ErrorListApi;
import app.view.callback.ErrorListView;
import app.api.ObserverWrapper;

public class ErrorListPresenter extends BasePresenter<ErrorListView> {

    public ErrorListApi model = new ErrorListApi();

    public void loadDonePapers(int pageIndex, int directoryId, int userId, int doType) {
        view.showLoading("加载中...", false);
        addSubscription(model
                .getDonePapers(pageIndex, directoryId, userId, doType)
                .subscribe(new ObserverWrapper(new DonePaperSubscriber(this))));
    }
    /**
     * Wrong-problem variant, going through getWrongProblems and WrongProblemSubscriber.
     */
    public void loadWrongProblems(int pageIndex, int directoryId, int userId, int typeId) {
        view.showLoading("加载中...", false);
        addSubscription(model
                .getWrongProblems(pageIndex, directoryId, userId, typeId)
                .subscribe(new ObserverWrapper(new WrongProblemSubscriber(this))));
    }
}
