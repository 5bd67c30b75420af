/*
 * Returns the service's cancelAccount observable, built through ApiClientFactory and composed with
 * the shared SchedulerUtils transformer.
 */
package app.api.service;

import app.api.ApiClientFactory;
import app.api.SchedulerUtils;

import com.zalvetra.doctor.bean.result.BaseResult;

import rx.Observable;

public class AccountCancelApi {

    /**
     * userId is forwarded unchanged as the single argument to cancelAccount.
     */
    public Observable<BaseResult> cancelAccount(int userId) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .cancelAccount(userId)
                .compose(SchedulerUtils.<BaseResult>schedulersTransformer());
    }
}
