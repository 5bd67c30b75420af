/*
 * Fetches the directory list by passing the fixed 25 to getSupervisingDirectory and applying
 * SchedulerUtils' transformer, and ConfigApi.getDirectories makes the identical call.
 */
package app.api.service;

import app.api.ApiClientFactory;
import app.api.SchedulerUtils;

import com.zalvetra.doctor.bean.result.DirectoryListBean;

import rx.Observable;

/**
 * 目录列表 API 服务
 */
public class DirectoryApi {

    public Observable<DirectoryListBean> getDirectories() {
        return ApiClientFactory.getInstance()
                .createApiService()
                .getSupervisingDirectory(25)
                .compose(SchedulerUtils.<DirectoryListBean>schedulersTransformer());
    }
}
