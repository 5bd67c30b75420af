/*
 * Receives the result of QuestionPresenter's add-to-collection request and reports it on the
 * presenter's view. Every callback first hides the loading indicator, and onNext then picks a view
 * call by the message code.
 */
package app.doctor.presenter;

import com.zalvetra.doctor.bean.result.BaseResult;

import rx.Subscriber;

public class CollectSubscriber extends Subscriber<BaseResult> {

    private final QuestionPresenter presenter;

    public CollectSubscriber(QuestionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.hideLoading();
    }


    @Override
    public void onNext(BaseResult baseResult) {
        presenter.view.hideLoading();
        if(baseResult.getMsgCode().equals("001")) {
            presenter.view.showLoading();
        } else if(baseResult.getMsgCode().equals("100")) {
            presenter.view.showError(baseResult.getMsgContent());
        } else {
            presenter.view.onError("添加收藏失败");
        }
    }

    @Override
    public void onCompleted() {
        presenter.view.hideLoading();
    }
}
