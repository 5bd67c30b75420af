/*
 * Shows the notice for MainPresenter and hides loading only in onComplete; getNotice shows no
 * loading text itself, and failures call nothing on the view.
 */
package app.doctor.presenter;

import com.zalvetra.doctor.bean.result.NoticeBean;

import app.api.ApiObserver;

class NoticeCallback extends ApiObserver<NoticeBean> {

    private final MainPresenter presenter;

    public NoticeCallback(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NoticeBean data) {
        presenter.view.showNotice(data);
    }

    @Override
    public void onFailure(String info) {
    }

    @Override
    public void onComplete() {
        presenter.view.hideLoading();
    }
}
