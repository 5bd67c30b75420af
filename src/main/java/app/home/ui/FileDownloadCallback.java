/*
 * Handles a file download started from HomeFragment. It shows a loading dialog on start. On
 * completion it saves the file path under the download id, hides the dialog, and shares the file
 * if MainActivity is on top. Errors hide the dialog, show a message and release the download
 * manager.
 */
package app.home.ui;

import com.zalvetra.doctor.activity.MainActivity;
import com.zalvetra.doctor.fragment.HomeFragment;

import app.net.download.DownloadInfo;
import app.main.common.api.download.DownloadListener;
import app.util.ActivityUtils;
import app.util.AppPrefs;

public class FileDownloadCallback extends DownloadListener {
    public FileDownloadCallback(HomeFragment fragment) {
        this.homeFragment = fragment;
    }
    public final HomeFragment homeFragment;
    @Override
    public void onStart() {
        homeFragment.showLoading("文件下载中，请稍后",false);
    }

    @Override
    public void onProgress(long progress, long total) {

    }

    @Override
    public void onSuccess(Object o) {

    }

    @Override
    public void onComplete(Object o) {
        DownloadInfo fileInfo = (DownloadInfo) o;
        // Saves the local path in app preferences, keyed by the download id.
        AppPrefs.setStringPref(fileInfo.getId(), fileInfo.getFilePath());
        homeFragment.hideLoading();
        //当前跳出的activity是否是MainActivity
        String filePath = fileInfo.getFilePath();
        // Sharing and releasing the manager happen only when MainActivity is the top activity, so
        // a download that finishes after the user has left does not open a share screen.
        if (ActivityUtils.isTopActivity(HomeFragment.getOwnerActivity(homeFragment),MainActivity.class.getSimpleName())) {
            homeFragment.shareFile(HomeFragment.getFragmentActivity(homeFragment), filePath);
            HomeFragment.getDownloadManager(homeFragment).release();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        homeFragment.hideLoading();
        homeFragment.onError("文件下载失败，请稍后重试");
        // Release happens only when both the manager and the task are non-null.
        if (HomeFragment.getDownloadManager(homeFragment) != null && HomeFragment.getDownloadTask(homeFragment) != null) {
            HomeFragment.getDownloadManager(homeFragment).release();
        }
    }
}
