package app.api.service;

import app.api.ApiClientFactory;
import app.api.SchedulerUtils;

import com.zalvetra.doctor.bean.result.BaseResult;

import m.na;

public class DeleteApi {

    /**
     * uploadType is forwarded unchanged as the single argument to deleteItem.
     */
    public na<BaseResult> deleteItem(int uploadType) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .deleteItem(uploadType)
                .a(SchedulerUtils.<BaseResult>schedulersTransformer());
    }
}
