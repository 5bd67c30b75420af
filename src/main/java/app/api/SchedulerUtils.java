/*
 * Returns a new SchedulersTransformer, typed for use with Observable.compose.
 */
package app.api;

import rx.Observable;

public class SchedulerUtils {public static <T> Observable.Transformer<T, T> schedulersTransformer() {return new SchedulersTransformer();}}
