/*
 * Loads a free class's detail, submits learning progress and feedback, and checks for earlier
 * feedback through the main service. Every call except submitLearn applies SchedulerUtils'
 * transformer, while submitLearn sets its threads directly.
 */
package app.api.service;

import app.api.ApiClientFactory;
import app.api.SchedulerUtils;

import com.zalvetra.doctor.bean.request.FeedbackRequest;
import com.zalvetra.doctor.bean.request.LearnRequest;
import com.zalvetra.doctor.bean.result.BaseResult;
import com.zalvetra.doctor.bean.result.FeedbackResult;
import com.zalvetra.doctor.bean.result.FreeClassDetailBean;

import rx.Observable;

public class LearnApi {

    /**
     * userId is sent before directoryId, the reverse of this method's parameter
     * order.
     */
    public Observable<FreeClassDetailBean> getFreeClassDetail(int classId, int directoryId, int userId) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .getDianBoDetail(classId, userId, directoryId)
                .compose(SchedulerUtils.<FreeClassDetailBean>schedulersTransformer());
    }

    /**
     * Each subscription runs the request on a new thread and delivers results on the Android main
     * thread, so subscribers can update views.
     */
    public Observable<BaseResult> submitLearn(LearnRequest req) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .submitLearn(req)
                .subscribeOn(rx.schedulers.Schedulers.newThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Same call as MultipleApi.submitFeedback.
     */
    public Observable<BaseResult> submitFeedback(FeedbackRequest req) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .submitFeedback(req)
                .compose(SchedulerUtils.<BaseResult>schedulersTransformer());
    }

    /**
     * id stays a String and is sent first, followed by userId and handlerId.
     */
    public Observable<FeedbackResult> getFeedbackResult(String id, int userId, int handlerId) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .getWhetherFeedback(id, userId, handlerId)
                .compose(SchedulerUtils.<FeedbackResult>schedulersTransformer());
    }
}
