/*
 * Handles the reply to a request for continued exam questions and routes it to the
 * TiKuKaoShiPresenter's view by msgCode. Loading is dismissed on both success and failure before
 * anything else is shown.
 */
package app.doctor.presenter;

import com.zalvetra.doctor.bean.result.TiKuKaoShiBean;

import app.api.ApiSubscriber;
import app.util.LogUtil;

public class ContinueExamObserver extends ApiSubscriber<TiKuKaoShiBean> {

    public final TiKuKaoShiPresenter presenter;

    public ContinueExamObserver(TiKuKaoShiPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String msg) {
        // A failure only dismisses loading, and its message never reaches the view.
        presenter.view.dismissLoading();
    }

    @Override
    public void onSuccess(TiKuKaoShiBean result) {
        presenter.view.dismissLoading();
        // 001 shows the exam, 100 shows an error with msgContent and 002 shows the empty state;
        // any other code goes to showSubmitError.
        if (result.getMsgCode().equals("001")) {
            LogUtil.d("TGTiKuKaoShiPresenter","获取继续题数据成功"+ result.toString());
            presenter.view.showExam(result);
        } else if (result.getMsgCode().equals("100")) {
            LogUtil.d("TGTiKuKaoShiPresenter","获取继续题数据被踢"+result.toString());
            presenter.view.showError(result.getMsgContent());
        } else if (result.getMsgCode().equals("002")) {
            LogUtil.d("TGTiKuKaoShiPresenter","获取继续题数据为空"+result.toString());
            presenter.view.showEmpty();
        } else {
            LogUtil.d("TGTiKuKaoShiPresenter","获取继续题数据失败"+ result.toString());
            presenter.view.showSubmitError(result.getMsgContent());
        }
    }
}
