/*
 * Fetches the app version through AppVersionApi and registers the subscription with
 * addSubscription. VersionSubscriber, which is given this presenter, handles the reply.
 */
package app.doctor.presenter;

import app.base.BasePresenter;
import app.api.service.AppVersionApi;
import app.view.callback.VersionView;

public class VersionPresenter extends BasePresenter<VersionView> {

  public static final String TAG = "MainPresenter";

  public AppVersionApi model = new AppVersionApi();

  /**
   * No progress call here; VersionSubscriber both shows and hides it.
   */
  public void getVersion() {
    addSubscription(model
            .getVersion()
            .subscribe(new VersionSubscriber(this))
    );
  }
}
