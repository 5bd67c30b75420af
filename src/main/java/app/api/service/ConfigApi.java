/*
 * Fetches configuration and the directory list from the main API service. Each method returns the
 * service's typed Observable with SchedulerUtils' transformer applied, and nothing is built or
 * parsed here.
 */
package app.api.service;

import app.api.ApiClientFactory;
import app.api.SchedulerUtils;

import com.zalvetra.doctor.bean.result.DirectoryListBean;
import com.zalvetra.doctor.bean.result.TgConfigBean;

import rx.Observable;

/**
 * 配置和目录 API 服务
 */
public class ConfigApi {

    public Observable<TgConfigBean> getConfig() {
        return ApiClientFactory.getInstance()
                .createApiService()
                .getConfig()
                .compose(SchedulerUtils.<TgConfigBean>schedulersTransformer());
    }

    /**
     * Same request as DirectoryApi.getDirectories, including the fixed 25.
     */
    public Observable<DirectoryListBean> getDirectories() {
        return ApiClientFactory.getInstance()
                .createApiService()
                .getSupervisingDirectory(25)
                .compose(SchedulerUtils.<DirectoryListBean>schedulersTransformer());
    }
}
