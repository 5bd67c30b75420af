/*
 * Loads live multiple data, posts a mobile request and submits feedback through the main service.
 * Only getMultiple parses its reply, turning the String into MultipleResult with
 * MultipleResponseConverter after SchedulerUtils' transformer.
 */
package app.api.service;

import app.api.ApiClientFactory;
import app.api.SchedulerUtils;

import com.zalvetra.doctor.bean.request.FeedbackRequest;
import com.zalvetra.doctor.bean.request.MobileRequest;
import com.zalvetra.doctor.bean.result.BaseResult;
import com.zalvetra.doctor.bean.result.MultipleResult;

import rx.Observable;

public class MultipleApi {

    public Observable<MultipleResult> getMultiple(String liveId) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .getLiveMultiple(liveId)
                .compose(SchedulerUtils.<String>schedulersTransformer())
                .map(new MultipleResponseConverter(this));
    }

    /**
     * No converter is applied, so subscribers receive the raw String.
     */
    public Observable<String> sendMobileCode(MobileRequest mobileRequest) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .getLiveRoom(mobileRequest)
                .compose(SchedulerUtils.<String>schedulersTransformer());
    }

    /**
     * Same call as LearnApi.submitFeedback.
     */
    public Observable<BaseResult> submitFeedback(FeedbackRequest feedbackRequest) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .submitFeedback(feedbackRequest)
                .compose(SchedulerUtils.<BaseResult>schedulersTransformer());
    }
}
