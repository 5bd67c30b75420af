package app.api.service;

import app.api.ApiClientFactory;
import app.api.SchedulerUtils;

import com.zalvetra.doctor.bean.request.SMSLoginRequest;
import com.zalvetra.doctor.bean.result.BaseResult;
import com.zalvetra.doctor.bean.result.LoginResult;

import rx.Observable;

/**
 * 短信登录 API 服务
 */
public class SmsLoginApi {

    /**
     * handlerId is fixed at 4 here, while SendCodeApi and SmsCodeApi reach the same sendCode
     * call with values chosen by the caller.
     */
    public Observable<BaseResult> sendLoginCode(String phone) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .sendCode(phone, 4)
                .compose(SchedulerUtils.<BaseResult>schedulersTransformer());
    }

    public Observable<LoginResult> smsLogin(SMSLoginRequest req) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .loginBySms(req)
                .compose(SchedulerUtils.<LoginResult>schedulersTransformer());
    }
}
