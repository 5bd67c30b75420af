/*
 * Logs in by passing the fixed 25 ahead of the user name and password to the main service's login
 * call, with no checks on either string.
 */
package app.api.service;

import app.api.ApiClientFactory;
import app.api.SchedulerUtils;

import com.zalvetra.doctor.bean.result.LoginResult;

import rx.Observable;

/**
 * 登录 API 服务
 */
public class LoginApi {

    public Observable<LoginResult> login(String username, String pwd) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .login(25, username, pwd)
                .compose(SchedulerUtils.<LoginResult>schedulersTransformer());
    }
}
