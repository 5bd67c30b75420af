/*
 * Subscriber for LearnPresenter's data update that only logs the reply's message code and error
 * text, joined with no separator; errors and completion call nothing.
 */
package app.doctor.presenter;

import com.zalvetra.doctor.bean.result.BaseResult;

import app.util.LogUtil;
import rx.Subscriber;

class UpdateDataSubscriber extends Subscriber<BaseResult> {
    private final LearnPresenter presenter;

    UpdateDataSubscriber(LearnPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(BaseResult baseResult) {
        LogUtil.i("upDataResult", baseResult.getMsgCode()+baseResult.getErrMsg());
    }
}
