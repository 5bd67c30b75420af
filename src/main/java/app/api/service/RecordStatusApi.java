package app.api.service;

import app.api.ApiClientFactory;
import app.api.SchedulerUtils;

import com.zalvetra.doctor.bean.result.BaseResult;

import rx.Observable;

public class RecordStatusApi {

    /**
     * Uses the same sendCode call as SmsLoginApi.sendLoginCode, with recordId in the phone
     * position.
     */
    public Observable<BaseResult> queryRecord(String recordId, int handlerId) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .sendCode(recordId, handlerId)
                .compose(SchedulerUtils.<BaseResult>schedulersTransformer());
    }
}
