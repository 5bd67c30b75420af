/*
 * Both fields are stored as received; a caller checks IsUpdate == 1 before reading DownloadUrl,
 * which may otherwise be null or empty.
 */
package com.zalvetra.doctor.bean.result;

/**
 * Reply of Android.Users.AppEdition; IsUpdate 1 when a newer version can be downloaded.
 */
public class VersionBeen extends BaseResult {

    public int IsUpdate;
    public String DownloadUrl;

    public int getIsUpdate() {
        return IsUpdate;
    }

    public void setIsUpdate(int IsUpdate) {
        this.IsUpdate = IsUpdate;
    }

    public String getDownloadUrl() {
        return DownloadUrl;
    }

    public void setDownloadUrl(String DownloadUrl) {
        this.DownloadUrl = DownloadUrl;
    }
}
