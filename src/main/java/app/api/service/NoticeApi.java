/*
 * Fetches the pop-up notice and version information. getNotice is one typed main-service call.
 * getVersion encodes a fixed edition, the fixed appId 25 and the time, posts through the backup
 * service's callApiService and parses the String reply with VersionConverter.
 */
package app.api.service;

import app.api.ApiClientFactory;
import app.api.RequestParams;
import app.api.SchedulerUtils;

import com.zalvetra.doctor.bean.result.NoticeBean;
import com.zalvetra.doctor.bean.result.VersionBeen;

import rx.Observable;

/**
 * 公告版本 API 服务
 */
public class NoticeApi {

    public Observable<NoticeBean> getNotice() {
        return ApiClientFactory.getInstance()
                .createApiService()
                .getPopNotice(25)
                .compose(SchedulerUtils.<NoticeBean>schedulersTransformer());
    }


    /**
     * Same request as AppVersionApi.getVersion, and only the converter differs.
     */
    public Observable<VersionBeen> getVersion() {
        RequestParams params = new RequestParams();
        params.add("Edition", "1.0.3");
        params.addInt("appId", 25);
        params.addLong("TimeStamp", System.currentTimeMillis());

        String signature = params.encode(params);
        return ApiClientFactory.getInstance()
                .createBackupApiService()
                .callApiService("Android.Users.AppEdition", "1", signature)
                .compose(SchedulerUtils.<String>schedulersTransformer())
                .map(new VersionConverter(this));
    }
}
