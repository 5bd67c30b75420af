/*
 * Passes a directory list reply to showDirectory without touching the loading text; the failure
 * handler calls nothing on the view.
 */
package app.doctor.presenter;

import com.zalvetra.doctor.bean.result.DirectoryListBean;

import app.api.ApiObserver;

class DirectoryCallback extends ApiObserver<DirectoryListBean>{

    private final DirectoryPresenter presenter;

    DirectoryCallback(DirectoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(DirectoryListBean data) {
        presenter.view.showDirectory(data);
    }

    @Override
    public void onFailure(String info) {

    }

}
