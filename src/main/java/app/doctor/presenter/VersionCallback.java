/*
 * Passes version info to MainPresenter's view after hiding the loading text from getVersion; on
 * failure it only writes the error text to the error log.
 */
package app.doctor.presenter;

import com.zalvetra.doctor.bean.result.VersionBeen;

import app.api.ApiObserver;
import app.util.LogUtil;

class VersionCallback extends ApiObserver<VersionBeen> {

    private final MainPresenter presenter;

    VersionCallback(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(VersionBeen data) {
        presenter.view.hideLoading();
        presenter.view.showVersionInfo(data);
    }

    @Override
    public void onFailure(String info) {
        LogUtil.e("网络错误", info);
    }
}
