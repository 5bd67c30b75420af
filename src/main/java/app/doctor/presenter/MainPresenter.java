/*
 * Fetches the notice and the app version info through NoticeApi, each with its own callback that
 * pushes the result to a NoticeView. Only getVersion shows loading text, yet NoticeCallback also
 * hides loading when it completes.
 */
package app.doctor.presenter;

import app.api.service.NoticeApi;
import app.api.ApiSubscriber;
import app.base.BasePresenter;
import app.view.callback.NoticeView;

public class MainPresenter extends BasePresenter<NoticeView> {

    public static final String TAG = "MainPresenter";
    public NoticeApi model;

    public MainPresenter() {
        model = new NoticeApi();
    }

    public void getNotice() {
        addSubscription(model.getNotice().subscribe(new ApiSubscriber<>(new NoticeCallback(this))));
    }

    public void getVersion() {
        view.showLoading("加载中...", false);
        addSubscription(model.getVersion().subscribe(new ApiSubscriber<>(new VersionCallback(this))));
    }
}
