package app.api.service;

import app.api.ApiClientFactory;
import app.api.SchedulerUtils;

import com.zalvetra.doctor.bean.result.BaseResult;

import rx.Observable;

public class DeleteApi {

    /**
     * uploadType is forwarded unchanged as the single argument to deleteItem.
     */
    public Observable<BaseResult> deleteItem(int uploadType) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .cancelAccount(uploadType)
                .compose(SchedulerUtils.<BaseResult>schedulersTransformer());
    }
}
