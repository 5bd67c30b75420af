package app.api.service;

import app.api.ApiClientFactory;
import app.api.SchedulerUtils;

import com.zalvetra.doctor.bean.request.FeedbackRequest;
import com.zalvetra.doctor.bean.request.MobileRequest;
import com.zalvetra.doctor.bean.result.BaseResult;
import com.zalvetra.doctor.bean.result.MultipleResult;

import m.na;

public class MultipleApi {

    /**
     * Unlike the other calls converted from a String, this uses the primary service and is not
     * signed.
     */
    public na<MultipleResult> getMultiple(String questionId) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .getMultiple(questionId)
                .a(SchedulerUtils.<String>schedulersTransformer())
                .z(new MultipleResponseConverter(this));
    }

    /**
     * The result is the raw String with no conversion, so callers must parse it themselves.
     */
    public na<String> sendMobileCode(MobileRequest mobileRequest) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .sendMobileCode(mobileRequest)
                .a(SchedulerUtils.<String>schedulersTransformer());
    }

    /**
     * Same request as LearnApi.submitFeedback.
     */
    public na<BaseResult> submitFeedback(FeedbackRequest feedbackRequest) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .submitFeedback(feedbackRequest)
                .a(SchedulerUtils.<BaseResult>schedulersTransformer());
    }
}
