/*
 * Sends a correction through the service built by ApiClientFactory, with the shared SchedulerUtils
 * transformer applied.
 */
package app.api.service;

import app.api.ApiClientFactory;
import app.api.SchedulerUtils;

import com.zalvetra.doctor.bean.result.BaseResult;

import rx.Observable;

/**
 * 纠错 API 服务
 */
public class CorrectionApi {

    /**
     * All six values pass through in the caller's order.
     */
    public Observable<BaseResult> submitCorrection(int userId, String userName, int subjectId, int subjectType, String scope, String describe) {
        // The request goes through the service's submitSpecialExam method.
        return ApiClientFactory.getInstance()
                .createApiService()
                .submitSpecialExam(userId, userName, subjectId, subjectType, scope, describe)
                .compose(SchedulerUtils.<BaseResult>schedulersTransformer());
    }
}
