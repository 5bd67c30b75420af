/*
 * Subclassed once per DownloadTask. ListenerEvent picks which of these methods runs from its type
 * code, and onError receives the IOException that stopped the download.
 */
package app.main.common.api.download;

/**
 * 下载回调，都在主线程调用：onStart，onProgress(已下载字节, 总字节，未知为 -1)，
 * 成功时 onSuccess 与 onComplete（参数为 app.net.download.DownloadInfo），失败时 onError。
 */
public abstract class DownloadListener {

    public abstract void onStart();

    public abstract void onProgress(long progress, long total);

    public abstract void onSuccess(Object o);

    public abstract void onComplete(Object o);

    public abstract void onError(Throwable throwable);
}
