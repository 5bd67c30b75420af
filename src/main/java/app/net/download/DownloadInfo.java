/*
 * An immutable result that DownloadManager builds after a complete download and passes to both
 * onSuccess and onComplete; id is copied from the task and is null if the task had none.
 */
package app.net.download;

/**
 * 下载完成的文件：任务 id 和保存路径
 */
public class DownloadInfo {

    public final String id;
    public final String filePath;

    public DownloadInfo(String id, String filePath) {
        this.id = id;
        this.filePath = filePath;
    }

    public String getId() {
        return id;
    }

    public String getFilePath() {
        return filePath;
    }
}
