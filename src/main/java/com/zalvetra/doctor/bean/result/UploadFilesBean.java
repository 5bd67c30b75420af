/*
 * Holds a single list of strings in Info; callers index it by upload position and must handle null
 * when nothing was returned.
 */
package com.zalvetra.doctor.bean.result;

import java.util.List;

/**
 * 文件上传结果 (api/uploadFiles): the URLs of the uploaded files, in order.
 */
public class UploadFilesBean extends BaseResult {

    public List<String> Info;

    public List<String> getInfo() {
        return Info;
    }

    public void setInfo(List<String> Info) {
        this.Info = Info;
    }
}
