/*
 * Fetches free classes, banners, the exam countdown, statistics and the word plan, each by one
 * typed call on the main service with SchedulerUtils' transformer applied. Only getCountDown reads
 * stored state, the second directory id from AppPrefs.
 */
package app.api.service;

import app.api.ApiClientFactory;
import app.api.SchedulerUtils;
import app.util.AppPrefs;

import com.zalvetra.doctor.bean.result.CountDownResult;
import com.zalvetra.doctor.bean.result.FreeClassListBean;
import com.zalvetra.doctor.bean.result.LunBoBean;
import com.zalvetra.doctor.bean.result.WordsPlanResult;
import com.zalvetra.doctor.bean.result.ZuoTiTongJi;

import rx.Observable;

/**
 * 首页轮播、免费课程、考试等 API 服务
 */
public class HomeApi {

    /**
     * subjectId goes first and page third, with the fixed 3, 100 and 25 around them. For example,
     * page 2 of subject 7 sends (7, 3, 2, 100, 25).
     */
    public Observable<FreeClassListBean> getFreeClassList(int page, int subjectId) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .getHomeAudition(subjectId, 3, page, 100, 25)
                .compose(SchedulerUtils.<FreeClassListBean>schedulersTransformer());
    }

    /**
     * The banner kind is the fixed string "lunbo", so only handlerId varies.
     */
    public Observable<LunBoBean> getBanners(int handlerId) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .getAppBanner(handlerId, "lunbo", 25)
                .compose(SchedulerUtils.<LunBoBean>schedulersTransformer());
    }

    /**
     * The directory id is read from AppPrefs when this method runs, so an id changed afterwards is
     * not seen by this Observable.
     */
    public Observable<CountDownResult> getCountDown() {
        return ApiClientFactory.getInstance()
                .createApiService()
                .getExamCountDown(25, AppPrefs.getDirectoryId2())
                .compose(SchedulerUtils.<CountDownResult>schedulersTransformer());
    }

    /**
     * userId and directoryId keep the caller's order after the fixed 25.
     */
    public Observable<ZuoTiTongJi> getStatistics(int userId, int directoryId) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .getStatistics(25, userId, directoryId)
                .compose(SchedulerUtils.<ZuoTiTongJi>schedulersTransformer());
    }

    public Observable<WordsPlanResult> getWordsPlan(int handlerId) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .getPlanPerform(handlerId)
                .compose(SchedulerUtils.<WordsPlanResult>schedulersTransformer());
    }
}
