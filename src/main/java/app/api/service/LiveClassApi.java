/*
 * Loads one page of live classes. It sends the page index, a fixed 0, the second directory id read
 * from AppPrefs at call time, 25 and 1, subscribing on a new thread and observing on the Android
 * main thread.
 */
package app.api.service;

import app.api.ApiClientFactory;
import app.util.AppPrefs;

import com.zalvetra.doctor.bean.result.LiveClassResult;

import rx.Observable;

/**
 * 直播课程列表 API 服务
 */
public class LiveClassApi {

    public Observable<LiveClassResult> getLiveClass(int pageIndex) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .getLiveClassList(pageIndex, 0, AppPrefs.getDirectoryId2(), 25, 1)
                .subscribeOn(rx.schedulers.Schedulers.newThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
