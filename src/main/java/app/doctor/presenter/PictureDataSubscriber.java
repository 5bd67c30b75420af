/*
 * Subscriber for a picture upload that runs the loading cycle: onStart shows the text, onError and
 * onCompleted hide it, and each result goes to showUploadResult. Every event is also written to
 * the debug log.
 */
package app.doctor.presenter;

import com.zalvetra.doctor.bean.result.UploadPictureDataResult;

import app.util.LogUtil;
import rx.Subscriber;

class PictureDataSubscriber extends Subscriber<UploadPictureDataResult> {
    private final PictureDataPresenter presenter;

    PictureDataSubscriber(PictureDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.hideLoading();
        LogUtil.d("获取数据", "数据信息失败" + e);
    }

    /**
     * Loading is shown here because uploadPicture shows none itself.
     */
    @Override
    public void onStart() {
        presenter.view.showLoading("加载中...",false);
    }

    @Override
    public void onCompleted() {
        presenter.view.hideLoading();
        LogUtil.d("获取数据", "数据信息完成");
    }


    @Override
    public void onNext(UploadPictureDataResult result) {
        LogUtil.d("获取数据", "数据信息==============" + result.toString());
        // onNext leaves the loading text shown; it is hidden only when onCompleted or onError
        // follows.
        presenter.view.showUploadResult(result);
    }
}
