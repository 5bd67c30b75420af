package app.api.service;

import app.api.ApiClientFactory;
import app.api.SchedulerUtils;

import com.zalvetra.doctor.bean.result.DirectoryListBean;
import com.zalvetra.doctor.bean.result.TgConfigBean;

import m.na;

/**
 * 配置和目录 API 服务
 */
public class ConfigApi {

    /**
     * getConfig takes no arguments, so no user or directory context is sent.
     */
    public na<TgConfigBean> getConfig() {
        return ApiClientFactory.getInstance()
                .createApiService()
                .getConfig()
                .a(SchedulerUtils.<TgConfigBean>schedulersTransformer());
    }

    /**
     * Identical to DirectoryApi.getDirectories.
     */
    public na<DirectoryListBean> getDirectories() {
        return ApiClientFactory.getInstance()
                .createApiService()
                .getDirectories(25)
                .a(SchedulerUtils.<DirectoryListBean>schedulersTransformer());
    }
}
