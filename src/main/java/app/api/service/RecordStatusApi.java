package app.api.service;

import app.api.ApiClientFactory;
import app.api.SchedulerUtils;

import com.zalvetra.doctor.bean.result.BaseResult;

import m.na;

public class RecordStatusApi {

    /**
     * Uses the same sendCode call as SmsLoginApi.sendLoginCode, with recordId in the phone
     * position.
     */
    public na<BaseResult> queryRecord(String recordId, int handlerId) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .sendCode(recordId, handlerId)
                .a(SchedulerUtils.<BaseResult>schedulersTransformer());
    }
}
