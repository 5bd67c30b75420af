/*
 * Handles the reply to a fresh load of exam questions from TiKuKaoShiPresenter as a plain
 * Subscriber. Loading is dismissed first, then the reply is routed by msgCode.
 */
package app.doctor.presenter;

import com.zalvetra.doctor.bean.result.TiKuKaoShiBean;

import app.util.LogUtil;
import rx.Subscriber;

public class TiKuKaoShiObserver extends Subscriber<TiKuKaoShiBean> {

    public final TiKuKaoShiPresenter presenter;

    public TiKuKaoShiObserver(TiKuKaoShiPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(TiKuKaoShiBean bean) {
        presenter.view.dismissLoading();
        // 001 shows the exam, 100 shows an error and 002 shows the empty state; any other code
        // goes to showSubmitError with msgContent.
        if (bean.getMsgCode().equals("001")) {
            LogUtil.d("TGTiKuKaoShiPresenter","获取题数据成功"+ bean.toString());
            presenter.view.showExam(bean);
        } else if (bean.getMsgCode().equals("100")) {
            LogUtil.d("TGTiKuKaoShiPresenter","获取题数据被踢"+bean.toString());
            presenter.view.showError(bean.getMsgContent());
        } else if (bean.getMsgCode().equals("002")) {
            LogUtil.d("TGTiKuKaoShiPresenter","获取题数据为空"+bean.toString());
            presenter.view.showEmpty();
        } else {
            LogUtil.d("TGTiKuKaoShiPresenter","获取题数据失败"+ bean.toString());
            presenter.view.showSubmitError(bean.getMsgContent());
        }
    }

    /**
     * onError and onCompleted both dismiss loading again, so it clears however the stream ends.
     */
    @Override
    public void onError(Throwable e) {
        presenter.view.dismissLoading();
    }

    @Override
    public void onCompleted() {
        presenter.view.dismissLoading();
    }
}
