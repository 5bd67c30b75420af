/*
 * Info is one string here, not a list as in UploadFilesBean, and is stored unchanged.
 */
package com.zalvetra.doctor.bean.result;

/**
 * 头像上传结果 (api/Upload); Info is the image URL.
 */
public class UploadPictureDataResult extends BaseResult {

    public String Info;

    public String getInfo() {
        return Info;
    }

    public void setInfo(String Info) {
        this.Info = Info;
    }
}
