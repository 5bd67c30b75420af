/*
 * Submits user feedback by encoding the caller's phone, type and text with fixed app values and
 * device data. The string is posted through the backup service, and the reply is parsed into
 * BaseResult with FeedbackResponseConverter.
 */
package app.api.service;

import android.os.Build;

import app.api.ApiClientFactory;
import app.api.RequestParams;
import app.api.SchedulerUtils;

import com.zalvetra.doctor.bean.result.BaseResult;

import rx.Observable;

/**
 * 意见反馈 API 服务
 */
public class SuggestionApi {

    public Observable<BaseResult> submitConsumerSuggestion(String userTel, String typeId, String content) {
        RequestParams params = new RequestParams();
        params.add("UserTel", userTel);
        params.add("TypeID", typeId);
        params.add("Content", content);
        params.addInt("appId", 25);
        params.add("AppEdition", "1.0.3");
        // Build.MANUFACTURER gives the device maker, and SDK_INT is added as an int, for example
        // 30 on Android 11.
        params.add("DeviceNum", Build.MANUFACTURER);
        params.addInt("SystemVersion", Build.VERSION.SDK_INT);
        params.addLong("TimeStamp", System.currentTimeMillis());

        String signature = params.encode(params);
        return ApiClientFactory.getInstance()
                .createBackupApiService()
                .callApiService("Android.Product.SubmitCosumerSuggestion", "1", signature)
                .compose(SchedulerUtils.<String>schedulersTransformer())
                .map(new FeedbackResponseConverter(this));
    }
}
