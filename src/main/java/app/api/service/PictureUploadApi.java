package app.api.service;

import app.api.ApiClientFactory;
import app.api.SchedulerUtils;

import com.zalvetra.doctor.bean.result.UploadPictureDataResult;

import rx.Observable;

/**
 * 图片上传 API 服务
 */
public class PictureUploadApi {

    /**
     * The middle argument is always 0, and only userId and the part come from the caller.
     */
    public Observable<UploadPictureDataResult> uploadPicture(int userId, okhttp3.MultipartBody.Part part) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .uploadPicture(userId, 0, part)
                .compose(SchedulerUtils.<UploadPictureDataResult>schedulersTransformer());
    }
}
