/*
 * Handles the reply to a submission of wrong answers. Loading is dismissed in either outcome, and
 * msgCode 001 shows the finished state.
 */
package app.doctor.presenter;

import com.zalvetra.doctor.bean.result.TiKuTiJiaoResult;

import app.api.ApiSubscriber;

public class WrongSubmitObserver extends ApiSubscriber<TiKuTiJiaoResult> {

    public final WrongExercisePresenter presenter;

    public WrongSubmitObserver(WrongExercisePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(TiKuTiJiaoResult baseResult) {
        presenter.view.dismissLoading();
        if (baseResult.getMsgCode().equals("001")) {
            presenter.view.showFinished();
        } else {
            // Any other code passes errMsg to onError, in the same way that a failure passes its
            // message.
            presenter.view.onError(baseResult.getErrMsg());
        }
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.dismissLoading();
        presenter.view.onError(msg);
    }
}
