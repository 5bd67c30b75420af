/*
 * Keeps the attached view and a lazily created CompositeSubscription, so everything added can be
 * cancelled at once in detachView.
 */
package app.base;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds the view callback of a screen and the requests it started; detachView() cancels them.
 */
public class BasePresenter<V extends BaseView> {

    public V view;

    private CompositeSubscription subscriptions;

    public void attachView(V v) {
        view = v;
    }

    public void detachView() {
        if (subscriptions != null) {
            subscriptions.unsubscribe();
            // A CompositeSubscription that has been unsubscribed cancels anything added to it
            // later, so it is dropped and addSubscription creates a fresh one.
            subscriptions = null;
        }
        // After detaching, view is null, so callbacks that arrive late must check it.
        view = null;
    }

    public void addSubscription(Subscription s) {
        if (subscriptions == null) {
            subscriptions = new CompositeSubscription();
        }
        subscriptions.add(s);
    }
}
