/*
 * The callbacks of a request; it receives only what ApiSubscriber passes on, and onComplete does
 * nothing unless overridden.
 */
package app.api;

/**
 * 接口结果回调，由 ApiSubscriber 或 ObserverWrapper 包装后订阅：
 * onSuccess 收到结果，onFailure 收到网络错误的提示，onComplete 在成功结束后调用。
 */
public abstract class ApiObserver<T> {

    public abstract void onSuccess(T data);

    public abstract void onFailure(String msg);

    public void onComplete() {
    }
}
