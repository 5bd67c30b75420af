package app.api.service;

import app.api.ApiClientFactory;
import app.api.SchedulerUtils;

import com.zalvetra.doctor.bean.request.FeedbackRequest;
import com.zalvetra.doctor.bean.request.LearnRequest;
import com.zalvetra.doctor.bean.result.BaseResult;
import com.zalvetra.doctor.bean.result.FeedbackResult;
import com.zalvetra.doctor.bean.result.FreeClassDetailBean;

import m.na;

public class LearnApi {

    /**
     * Directory_ID is sent before Question_Lampblack, the reverse of this method's parameter
     * order.
     */
    public na<FreeClassDetailBean> getFreeClassDetail(int Product_ID, int Question_Lampblack, int Directory_ID) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .getFreeClassDetail(Product_ID, Directory_ID, Question_Lampblack)
                .a(SchedulerUtils.<FreeClassDetailBean>schedulersTransformer());
    }

    /**
     * This chain skips SchedulerUtils.schedulersTransformer, so changes to that transformer do not
     * reach this call.
     */
    public na<BaseResult> submitLearn(LearnRequest req) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .submitLearn(req)
                .c(m.i.c_2.XN())
                .b(m.a.b.a_2.lh());
    }

    /**
     * Same request as MultipleApi.submitFeedback.
     */
    public na<BaseResult> submitFeedback(FeedbackRequest req) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .submitFeedback(req)
                .a(SchedulerUtils.<BaseResult>schedulersTransformer());
    }

    /**
     * id, userId and handlerId are all forwarded as given, with nothing read from AppPrefs.
     */
    public na<FeedbackResult> getFeedbackResult(String id, int userId, int handlerId) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .getFeedbackResult(id, userId, handlerId)
                .a(SchedulerUtils.<FeedbackResult>schedulersTransformer());
    }
}
