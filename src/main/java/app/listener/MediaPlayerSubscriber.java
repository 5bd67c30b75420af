/*
 * Subscribes to a media player request and discards its result, completion and error.
 */
package app.listener;

import com.zalvetra.doctor.activity.MediaPlayerActivity;
import com.zalvetra.doctor.bean.result.BaseResult;

import rx.Subscriber;

/**
 * Subscriber for media player requests
 * 
 * 媒体播放器请求的订阅者，忽略结果
 */
public class MediaPlayerSubscriber extends Subscriber<BaseResult> {
    private final MediaPlayerActivity activity;

    public MediaPlayerSubscriber(MediaPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(BaseResult baseResult) {
    }

    @Override
    public void onCompleted() {
    }

    /**
     * Because onError is overridden, a failed request ends here instead of reaching RxJava's
     * default error path.
     */
    @Override
    public void onError(Throwable throwable) {
    }
}
