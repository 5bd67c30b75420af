/*
 * Requests a code for a mobile number through the shared service and scheduler transformer.
 */
package app.api.service;

import app.api.ApiClientFactory;
import app.api.SchedulerUtils;

import com.zalvetra.doctor.bean.result.BaseResult;

import rx.Observable;

public class SendCodeApi {

    /**
     * Uses the same sendCode call as SmsLoginApi.sendLoginCode, with the handler id chosen
     * by the caller.
     */
    public Observable<BaseResult> sendCode(String mobile, int handlerId) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .sendCode(mobile, handlerId)
                .compose(SchedulerUtils.<BaseResult>schedulersTransformer());
    }
}
