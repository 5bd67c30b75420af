/*
 * An RxJava 1 Subscriber that routes onNext to onSuccess and turns onError into a message for
 * onFailure. When an ApiObserver is wrapped, every callback is forwarded to it.
 */
package app.api;

import android.util.Log;

import java.io.IOException;

import app.util.LogUtil;
import retrofit2.HttpException;
import rx.Subscriber;

/**
 * 接口订阅者：结果交给 onSuccess，请求或解析失败时把错误换成提示文字交给 onFailure。
 * 子类重写 onSuccess / onFailure（及 onCompleted）；也可包装一个 ApiObserver，由它接收回调。
 * 结果码（MsgCode）由各回调自己判断。
 */
public class ApiSubscriber<T> extends Subscriber<T> {

    public ApiObserver<T> observer;

    public ApiSubscriber() {
    }

    public ApiSubscriber(ApiObserver<T> observer) {
        this.observer = observer;
    }

    @Override
    public void onNext(T t) {
        // Every emitted value goes to onSuccess as it is; result codes are not checked here.
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.e("ApiSubscriber", Log.getStackTraceString(e));
        // The full stack trace is logged before the throwable is reduced to a short message.
        onFailure(getErrorMessage(e));
    }

    @Override
    public void onCompleted() {
        // Runs only after a normal finish. After onError, onComplete is never called.
        if (observer != null) observer.onComplete();
    }

    public void onSuccess(T data) {
        if (observer != null) observer.onSuccess(data);
    }

    public void onFailure(String msg) {
        if (observer != null) observer.onFailure(msg);
    }

    public static String getErrorMessage(Throwable e) {
        // For example, an HTTP 500 gives the server-error text with (500). IO failures get the
        // connection message, and anything else, such as a parse error, gets the generic
        // data-error text.
        if (e instanceof HttpException) return "服务器异常(" + ((HttpException) e).code() + ")";
        if (e instanceof IOException) return "网络连接失败，请检查网络";
        return "数据异常，请稍后重试";
    }
}
