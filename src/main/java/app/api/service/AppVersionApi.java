/*
 * Asks the backup service for version information by encoding a fixed edition string, the fixed
 * appId 25 and the current time. The String reply is parsed into VersionBeen through
 * VersionResponseConverter.
 */
package app.api.service;

import app.api.ApiClientFactory;
import app.api.RequestParams;
import app.api.SchedulerUtils;

import com.zalvetra.doctor.bean.result.VersionBeen;

import rx.Observable;

/**
 * App 版本 API 服务
 */
public class AppVersionApi {

    public Observable<VersionBeen> getVersion() {
        RequestParams params = new RequestParams();
        params.add("Edition", "1.0.3");
        params.addInt("appId", 25);
        params.addLong("TimeStamp", System.currentTimeMillis());

        // NoticeApi.getVersion builds the same request and differs only in its converter class.
        String signature = params.encode(params);
        return ApiClientFactory.getInstance()
                .createBackupApiService()
                .callApiService("Android.Users.AppEdition", "1", signature)
                .compose(SchedulerUtils.<String>schedulersTransformer())
                .map(new VersionResponseConverter(this));
    }
}
