/*
 * Subscribes on behalf of an ApiSubscriber and forwards the three events to it unchanged, so that
 * subscriber's message mapping and observer forwarding apply.
 */
package app.api;

import rx.Subscriber;

/**
 * 包装一个 ApiSubscriber（或 ApiObserver）后订阅，事件原样转给它。
 */
public class ObserverWrapper extends Subscriber<Object> {

    public final ApiSubscriber subscriber;

    public ObserverWrapper(ApiSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    public ObserverWrapper(ApiObserver observer) {
        // An ApiObserver is wrapped first, so its errors also go through getErrorMessage.
        this(new ApiSubscriber(observer));
    }

    @Override
    public void onNext(Object o) {
        subscriber.onNext(o);
    }

    @Override
    public void onError(Throwable e) {
        subscriber.onError(e);
    }

    @Override
    public void onCompleted() {
        subscriber.onCompleted();
    }
}
