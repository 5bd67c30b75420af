package app.api.service;

import app.api.ApiClientFactory;
import app.api.SchedulerUtils;

import com.zalvetra.doctor.bean.result.ErrorListBean;

import rx.Observable;

/**
 * 错题列表 API 服务
 */
public class ErrorListApi {

    /**
     * 20 and 25 are fixed between pageIndex and directoryId, in that order.
     */
    public Observable<ErrorListBean> getDonePapers(int pageIndex, int directoryId, int userId, int doType) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .getDonePaper(pageIndex, 20, 25, directoryId, userId, doType)
                .compose(SchedulerUtils.<ErrorListBean>schedulersTransformer());
    }


    /**
     * Same argument layout as getDonePapers, and only the service method differs.
     */
    public Observable<ErrorListBean> getWrongProblems(int pageIndex, int directoryId, int userId, int typeId) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .getMyWrongProblems(pageIndex, 20, 25, directoryId, userId, typeId)
                .compose(SchedulerUtils.<ErrorListBean>schedulersTransformer());
    }
}
