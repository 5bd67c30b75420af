/*
 * Sends a nickname change: userId and nickName are packed into a PostNickNameRequest, posted
 * through the API service, and the reply stream is returned after SchedulerUtils' transformer is
 * applied.
 */
package app.api.service;

import com.zalvetra.doctor.bean.request.PostNickNameRequest;
import com.zalvetra.doctor.bean.result.PostNickNameBean;

import app.api.ApiClientFactory;
import app.api.SchedulerUtils;
import rx.Observable;

public class NickNameApi {
    public Observable<PostNickNameBean> updateNickName(int userId, String nickName) {
        PostNickNameRequest nickNameRequest = new PostNickNameRequest(userId,nickName);
        return ApiClientFactory.getInstance().createApiService()
                .postNickName(nickNameRequest).compose(SchedulerUtils.schedulersTransformer());

    }
}
