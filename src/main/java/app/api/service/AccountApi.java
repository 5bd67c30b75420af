/*
 * Registers an account and changes a password by filling a RequestParams with named values,
 * encoding it once and sending the encoded string through the backup service's callApiService
 * under a named action. The raw String reply goes through SchedulerUtils' transformer and is then
 * parsed by Gson into TGSMSCode, using a converter built with this object.
 */
package app.api.service;

import app.api.ApiClientFactory;
import app.api.RequestParams;
import app.api.SchedulerUtils;

import com.zalvetra.doctor.bean.result.TGSMSCode;

import rx.Observable;

/**
 * 注册和修改密码 API 服务
 */
public class AccountApi {

    /**
     * The code argument is sent under the XiaoYanMa key and userId under LikeClass. All five
     * strings pass through unchecked.
     */
    public Observable<TGSMSCode> register(String userName, String pwd, String userId, String channel, String code) {

        RequestParams params = new RequestParams();
        params.add("UserName", userName);
        params.add("Password", pwd);
        params.add("XiaoYanMa", code);
        params.add("LikeClass", userId);
        params.add("Channel", channel);
        params.addInt("appId", 25);
        // The time is read when register is called, not on subscription, so subscribing twice to
        // one returned Observable resends the same value.
        params.addLong("TimeStamp", System.currentTimeMillis());

        String signature = params.encode(params);

        return ApiClientFactory.getInstance()
                .createBackupApiService()
                .callApiService("Android.Auth.Register", "1", signature)
                .compose(SchedulerUtils.<String>schedulersTransformer())
                .map(new RegisterResponseConverter(this));
    }

    /**
     * Unlike register, no appId is added.
     */
    public Observable<TGSMSCode> updatePassword(String mobile, String newPwd, String confirmPwd) {
        RequestParams params = new RequestParams();
        params.add("Mobile", mobile);
        params.add("NewPwd", newPwd);
        params.add("ConfirmPwd", confirmPwd);
        params.addLong("TimeStamp", System.currentTimeMillis());

        String signature = params.encode(params);

        return ApiClientFactory.getInstance()
                .createBackupApiService()
                .callApiService("Android.Users.UpdateUserPwd", "1", signature)
                .compose(SchedulerUtils.<String>schedulersTransformer())
                .map(new PasswordResponseConverter(this));
    }
}
