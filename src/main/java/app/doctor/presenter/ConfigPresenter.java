/*
 * Starts the two config-related requests through ConfigApi and registers each subscription with
 * addSubscription. TgConfigObserver takes the config result directly, while the directory observer
 * is wrapped in ObserverWrapper.
 */
package app.doctor.presenter;

import app.api.ObserverWrapper;
import app.api.service.ConfigApi;
import app.base.BasePresenter;
import app.view.callback.ConfigView;

public class ConfigPresenter extends BasePresenter<ConfigView> {

    public ConfigApi model = new ConfigApi();

    /**
     * Neither call shows loading and neither observer dismisses any; the config and directory
     * requests are separate subscriptions.
     */
    public void getConfig() {
        addSubscription(model.getConfig().subscribe(new TgConfigObserver(this)));
    }

    public void loadDirectoryList() {
        addSubscription(model.getDirectories().subscribe(new ObserverWrapper(new DirectoryObserver(this))));
    }
}
