/*
 * Loads directories through DirectoryApi by subscribing a generic ApiSubscriber that wraps a
 * DirectoryCallback bound to this presenter, and registers the subscription with addSubscription.
 */
package app.doctor.presenter;

import app.api.ApiSubscriber;
import app.api.service.DirectoryApi;
import app.base.BasePresenter;
import app.view.callback.DirectoryView;

public class DirectoryPresenter extends BasePresenter<DirectoryView> {

    public DirectoryApi model;

    public DirectoryPresenter() {
        model = new DirectoryApi();
    }

    public void loadDirectory() {
        addSubscription(model.getDirectories().subscribe(new ApiSubscriber<>(new DirectoryCallback(this))));
    }
}
