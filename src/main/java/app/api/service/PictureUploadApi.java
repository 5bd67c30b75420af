package app.api.service;

import app.api.ApiClientFactory;
import app.api.SchedulerUtils;

import com.zalvetra.doctor.bean.result.UploadPictureDataResult;

import m.na;

/**
 * 图片上传 API 服务
 */
public class PictureUploadApi {

    /**
     * The middle argument is always 0, and only uploadType and the part come from the caller.
     */
    public na<UploadPictureDataResult> uploadPicture(int uploadType, h.K.b_2 part) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .uploadPicture(uploadType, 0, part)
                .a(SchedulerUtils.<UploadPictureDataResult>schedulersTransformer());
    }
}
