/*
 * Fetches live time information with the fixed arguments 25 and 1. Nothing comes from the caller,
 * so every call sends the same request.
 */
package app.api.service;

import app.api.ApiClientFactory;
import app.api.SchedulerUtils;

import com.zalvetra.doctor.bean.result.LiveTimeBean;

import rx.Observable;

/**
 * 直播时间 API 服务
 */
public class LiveTimeApi {

    public Observable<LiveTimeBean> getLiveTime() {
        return ApiClientFactory.getInstance()
                .createApiService()
                .getLiveTime(25, 1)
                .compose(SchedulerUtils.<LiveTimeBean>schedulersTransformer());
    }
}
