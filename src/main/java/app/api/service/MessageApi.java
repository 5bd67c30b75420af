/*
 * Wraps the notice request of the shared API service as an Observable, passing msgType and page
 * number pn alongside two fixed constants.
 */
package app.api.service;

import com.zalvetra.doctor.bean.result.MessageBean;

import app.api.ApiClientFactory;
import app.api.SchedulerUtils;
import rx.Observable;

public class MessageApi {

    public Observable<MessageBean> getMessageList(int msgType, int pn) {
        return ApiClientFactory.getInstance().createApiService().getNotice(msgType, 25,10, pn)
                .compose(SchedulerUtils.schedulersTransformer());
    }
}
