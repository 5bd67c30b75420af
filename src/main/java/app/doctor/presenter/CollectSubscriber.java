package app.doctor.presenter;

import com.zalvetra.doctor.bean.result.BaseResult;

import m.Ta;

public class CollectSubscriber extends Ta<BaseResult> {

    private final QuestionPresenter presenter;

    public CollectSubscriber(QuestionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.hideProgress();
    }


    @Override
    public void E(BaseResult baseResult) {
        presenter.view.hideProgress();
        // On "001" the view's showLoading is called; "100" shows the server message text.
        if(baseResult.getMsgCode().equals("001")) {
            presenter.view.showLoading();
        } else if(baseResult.getMsgCode().equals("100")) {
            presenter.view.showError(baseResult.getMsgContent());
        } else {
            presenter.view.onError("添加收藏失败");
        }
    }

    @Override
    public void oe() {
        presenter.view.hideProgress();
    }
}
