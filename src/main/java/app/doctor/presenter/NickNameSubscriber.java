/*
 * Subscriber for the nickname update that runs the whole loading cycle: onStart shows the text,
 * and onNext, onError and onCompleted each hide it. Message code "100" is reported through
 * showError; any other reply, including a null code, reaches showNickNameResult.
 */
package app.doctor.presenter;

import com.zalvetra.doctor.bean.result.PostNickNameBean;

import rx.Subscriber;

class NickNameSubscriber extends Subscriber<PostNickNameBean> {

    private NickNamePresenter presenter;

    NickNameSubscriber(NickNamePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
        presenter.view.hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.hideLoading();
        // The view receives the throwable's toString, which includes its class name.
        presenter.view.onError(e.toString());
    }

    @Override
    public void onNext(PostNickNameBean baseResult) {
        presenter.view.hideLoading();
        if (baseResult.getMsgCode()!=null && baseResult.getMsgCode().equals("100")){
            presenter.view.showError(baseResult.getErrMsg());
            return;
        }
        presenter.view.showNickNameResult(baseResult);
    }


    @Override
    public void onStart() {
        presenter.view.showLoading("加载中...",false);
        super.onStart();
    }
}
