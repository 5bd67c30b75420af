package app.doctor.presenter;

import com.zalvetra.doctor.bean.result.BaseResult;

import app.util.LogUtil;
import m.Ta;

class UpdateDataSubscriber extends Ta<BaseResult> {
    private final FeedbackPresenter2 presenter;

    UpdateDataSubscriber(FeedbackPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void oe() {
    }

    /**
     * The outcome is only logged, with code and message joined without a separator: "001" and "ok"
     * give "001ok".
     */
    @Override
    public void E(BaseResult baseResult) {
        LogUtil.info("upDataResult", baseResult.getMsgCode()+baseResult.getErrMsg());
    }
}
