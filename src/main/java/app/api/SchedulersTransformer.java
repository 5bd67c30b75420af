/*
 * Makes an Observable subscribe and unsubscribe on the RxJava io scheduler and deliver its results
 * on the Android main thread.
 */
package app.api;

import rx.Observable;

public final class SchedulersTransformer implements Observable.Transformer {public Observable applySchedulers(Observable observable) {return observable.subscribeOn(rx.schedulers.Schedulers.io()).unsubscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());}@Override public Object call(Object observable) {return applySchedulers((Observable) observable);}}
