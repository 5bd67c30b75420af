/*
 * A plain mutable holder filled through setters before it is passed to DownloadManager.enqueue.
 * The worker thread then reads the URL, path and listener, and uses id only to label the
 * DownloadInfo of a finished file.
 */
package app.main.common.api.download;

/**
 * 一个下载任务：把 downUrl 下载到 filePath，结果交给 listener
 */
public class DownloadTask {

    /**
     * Copied as-is into DownloadInfo; it may stay null, since nothing else reads it.
     */
    public String id;
    public String downUrl;
    /**
     * Turned into a File and overwritten on success; its parent directories are created as needed.
     */
    public String filePath;
    /**
     * May be left null; DownloadManager.post then drops every callback for this task.
     */
    public DownloadListener listener;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public DownloadListener getListener() {
        return listener;
    }

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }
}
