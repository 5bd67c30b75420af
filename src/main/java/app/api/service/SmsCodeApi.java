/*
 * Verifies an SMS code and sends one. verifyCode encodes the mobile, the code and the time, posts
 * them through the backup service under a named action and parses the String reply into TGSMSCode.
 * sendCode is one typed main-service call.
 */
package app.api.service;

import app.api.ApiClientFactory;
import app.api.RequestParams;
import app.api.SchedulerUtils;

import com.zalvetra.doctor.bean.result.BaseResult;
import com.zalvetra.doctor.bean.result.TGSMSCode;

import rx.Observable;

/**
 * 验证码 API 服务
 */
public class SmsCodeApi {

    public Observable<TGSMSCode> verifyCode(String mobile, String code) {

        RequestParams params = new RequestParams();
        params.add("UserName", mobile);
        params.add("Code", code);
        // TimeStamp is added as a String here, whereas the other encoded calls use addLong, and no
        // appId is added.
        params.add("TimeStamp", String.valueOf(System.currentTimeMillis()));

        String signature = params.encode(params);

        return ApiClientFactory.getInstance()
                .createBackupApiService()
                .callApiService("Android.Auth.JiaoYanMa", "1", signature)
                .compose(SchedulerUtils.<String>schedulersTransformer())
                .map(new CodeVerifyResponseConverter(this));
    }

    public Observable<BaseResult> sendCode(String mobile, int handlerId) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .sendCode(mobile, handlerId)
                .compose(SchedulerUtils.<BaseResult>schedulersTransformer());
    }
}
