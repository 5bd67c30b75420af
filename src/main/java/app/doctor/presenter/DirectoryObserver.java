/*
 * Passes a directory list reply straight to the ConfigPresenter's view.
 */
package app.doctor.presenter;

import com.zalvetra.doctor.bean.result.DirectoryListBean;

import app.api.ApiSubscriber;

public class DirectoryObserver extends ApiSubscriber<DirectoryListBean> {

    public final ConfigPresenter presenter;

    public DirectoryObserver(ConfigPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * A failure is ignored, so the view gets no message and its loading state is left as it is.
     */
    @Override
    public void onFailure(String msg) {
    }

    @Override
    public void onSuccess(DirectoryListBean result) {
        presenter.view.showDirectoryList(result);
    }
}
