/*
 * Runs file downloads one at a time on a single background thread with OkHttp and reports each
 * step back through the main looper. enqueue wraps a DownloadTask in DownloadRunnable, and
 * download streams the response body to the task's file path, posting a ListenerEvent at the
 * start, after each chunk and at the end. A volatile released flag, set by release before the
 * executor is shut down, lets a running download stop between chunks. getInstance and release
 * share the class lock, so a released manager is replaced, not reused.
 */
package app.main.common.api.download;

import android.os.Handler;
import android.os.Looper;

import app.net.download.DownloadInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载：任务依次在后台线程下载，回调在主线程。release 取消未完成的任务并释放线程，
 * 之后 getInstance 会重新创建。
 */
public class DownloadManager {

    /**
     * Null until the first getInstance call, and null again after release of the instance it
     * holds.
     */
    public static DownloadManager instance;

    /**
     * A single thread, so enqueued tasks run strictly in submission order and never overlap.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final OkHttpClient client = new OkHttpClient();
    /**
     * Volatile so the worker thread sees the write made by release on another thread without
     * locking.
     */
    public volatile boolean released;

    public static synchronized DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    public void enqueue(DownloadTask task) {
        // After release has shut the executor down, execute rejects new tasks with
        // RejectedExecutionException, so enqueueing on a released manager throws.
        executor.execute(new DownloadRunnable(this, task));
    }

    public void release() {
        released = true;
        // shutdownNow interrupts the worker and drops queued tasks that have not started; the
        // released flag is also checked after every chunk, so the copy loop stops even if a read
        // ignores the interrupt.
        executor.shutdownNow();
        // The shared reference is cleared only if it still points here, so releasing an old
        // manager never discards a newer one made by getInstance.
        synchronized (DownloadManager.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    public void download(DownloadTask task) {
        DownloadListener listener = task.getListener();
        // START is posted before any network work, so the listener gets it even when the request
        // fails at once.
        post(new ListenerEvent(listener, ListenerEvent.START, null));
        File file = new File(task.getFilePath());
        try {
            // execute blocks this worker thread; any IOException from connecting, reading or
            // writing falls to the catch below.
            Response response = client.newCall(new Request.Builder().url(task.getDownUrl()).build()).execute();
            try {
                // A status outside 200 to 299 becomes an IOException, so it takes the same
                // delete-and-ERROR path as a network failure.
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                ResponseBody body = response.body();
                // This is -1 when the server sends no length, and it is passed through unchanged
                // as total.
                long total = body.contentLength();
                File parent = file.getParentFile();
                // mkdirs' result is not checked; if the directory cannot be made, FileOutputStream
                // throws FileNotFoundException, which is an IOException and is handled by the
                // catch.
                if (parent != null) {
                    parent.mkdirs();
                }
                InputStream in = body.byteStream();
                OutputStream out = new FileOutputStream(file);
                try {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int count;
                    while ((count = in.read(buffer)) != -1) {
                        // Checked after each read, so release stops the loop within one 8192-byte
                        // chunk; the thrown IOException deletes the partial file like any other
                        // failure.
                        if (released) {
                            throw new IOException("download released");
                        }
                        out.write(buffer, 0, count);
                        done += count;
                        // One PROGRESS event per read: if every read fills the buffer, a
                        // 20000-byte body posts progress 8192, 16384 and 20000.
                        post(new ListenerEvent(listener, done, total));
                    }
                } finally {
                    // Closing in finally frees the file handle even when write or the released
                    // check throws.
                    out.close();
                }
            } finally {
                // Closes the body and connection on both the success and failure paths.
                response.close();
            }
        } catch (IOException e) {
            // Runs for any failure, even one before anything was written, so a file already at
            // filePath is removed too; delete's result is ignored.
            file.delete();
            post(new ListenerEvent(listener, ListenerEvent.ERROR, e));
            // Returning here means SUCCESS and COMPLETE never follow an ERROR.
            return;
        }
        // Reached only after the whole body was copied. SUCCESS and COMPLETE carry the same
        // DownloadInfo, and because both are posted to one main-looper handler, they arrive in
        // this order.
        DownloadInfo info = new DownloadInfo(task.getId(), task.getFilePath());
        post(new ListenerEvent(listener, ListenerEvent.SUCCESS, info));
        post(new ListenerEvent(listener, ListenerEvent.COMPLETE, info));
    }

    /**
     * With a null listener, events are dropped here instead of failing later in ListenerEvent.run,
     * so a task without a listener downloads silently.
     */
    public void post(ListenerEvent event) {
        if (event.listener != null) {
            mainHandler.post(event);
        }
    }

    /**
     * Carries the manager and the task into the executor, so download runs off the main thread.
     */
    public static class DownloadRunnable implements Runnable {

        public final DownloadManager manager;
        public final DownloadTask task;

        public DownloadRunnable(DownloadManager manager, DownloadTask task) {
            this.manager = manager;
            this.task = task;
        }

        @Override
        public void run() {
            manager.download(task);
        }
    }

    /**
     * 在主线程把一次回调交给 listener
     */
    public static class ListenerEvent implements Runnable {

        /**
         * Type codes read by run's switch; any code not listed, ERROR included, falls to default
         * and must carry a Throwable as its value.
         */
        public static final int START = 0;
        public static final int PROGRESS = 1;
        public static final int SUCCESS = 2;
        public static final int COMPLETE = 3;
        public static final int ERROR = 4;

        public final DownloadListener listener;
        public final int type;
        public final Object value;
        /**
         * Set only by the progress constructor; zero for every other type.
         */
        public long progress;
        public long total;

        public ListenerEvent(DownloadListener listener, int type, Object value) {
            this.listener = listener;
            this.type = type;
            this.value = value;
        }

        /**
         * Progress events always have type PROGRESS and a null value.
         */
        public ListenerEvent(DownloadListener listener, long progress, long total) {
            this(listener, PROGRESS, null);
            this.progress = progress;
            this.total = total;
        }

        @Override
        public void run() {
            switch (type) {
                case START:
                    listener.onStart();
                    break;
                case PROGRESS:
                    listener.onProgress(progress, total);
                    break;
                case SUCCESS:
                    listener.onSuccess(value);
                    break;
                case COMPLETE:
                    listener.onComplete(value);
                    break;
                default:
                    listener.onError((Throwable) value);
                    break;
            }
        }
    }
}
