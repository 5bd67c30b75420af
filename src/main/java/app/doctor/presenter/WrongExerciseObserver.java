/*
 * Handles the reply for wrong-question practice from WrongExercisePresenter. Loading is dismissed
 * first, then the reply is routed by msgCode.
 */
package app.doctor.presenter;

import com.zalvetra.doctor.bean.result.TiKuKaoShiBean;

import app.util.LogUtil;
import rx.Subscriber;

public class WrongExerciseObserver extends Subscriber<TiKuKaoShiBean> {

    public final WrongExercisePresenter presenter;

    public WrongExerciseObserver(WrongExercisePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(TiKuKaoShiBean bean) {
        presenter.view.dismissLoading();
        // 001 shows the review, 100 shows a review error and 002 shows the empty state; other
        // codes reach onError with msgContent.
        if (bean.getMsgCode().equals("001")) {
            LogUtil.d("TiWrongExerxisePresenter","获取我的错题的题题目成功");
            presenter.view.showExamReview(bean);
        } else if (bean.getMsgCode().equals("100")) {
            LogUtil.d("TiWrongExerxisePresenter","获取我的错题的题题目被踢");
            presenter.view.showReviewError(bean.getMsgContent());
        } else if (bean.getMsgCode().equals("002")) {
            LogUtil.d("TiWrongExerxisePresenter","获取我的错题的题题目为空");
            presenter.view.showEmpty();
        } else {
            LogUtil.d("TiWrongExerxisePresenter","获取我的错题的题题目失败");
            presenter.view.onError(bean.getMsgContent());
        }
    }

    /**
     * An error only dismisses loading, and onCompleted also dismisses it, so it clears however the
     * stream ends.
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
