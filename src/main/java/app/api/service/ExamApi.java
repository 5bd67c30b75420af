/*
 * Lists exam papers and submits a finished paper. Listing is one typed main-service call.
 * Submitting reads the user key and table id from AppPrefs, encodes them with the paper id, posts
 * the string with the backup service's postApiService and parses the reply into TiKuResult.
 */
package app.api.service;

import android.text.TextUtils;

import app.api.ApiClientFactory;
import app.api.RequestParams;
import app.api.SchedulerUtils;
import app.util.AppPrefs;

import com.zalvetra.doctor.bean.result.PaperListBean;
import com.zalvetra.doctor.bean.result.TiKuResult;

import rx.Observable;

/**
 * 模拟考试列表 API 服务
 */
public class ExamApi {

    /**
     * The service order puts the fixed 20 after DirectoryID and 25 last.
     */
    public Observable<PaperListBean> getPaperList(int subjectID, int DirectoryID, int DirectoryChildID, int PaperTypeID) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .getPaperList(subjectID, DirectoryID, 20, DirectoryChildID, PaperTypeID, 25)
                .compose(SchedulerUtils.<PaperListBean>schedulersTransformer());
    }

    public Observable<TiKuResult> submitExamPaper(String PaperID) {
        RequestParams params = new RequestParams();

        // TextUtils.isEmpty is also true for null, so a missing key becomes "" before it is added.
        String userAuthKey = AppPrefs.getUserAuthKey();
        if (TextUtils.isEmpty(userAuthKey)) {
            userAuthKey = "";
        }

        String userTableId = AppPrefs.getUserTableId();
        if (TextUtils.isEmpty(userTableId)) {
            userTableId = "";
        }

        params.add("UserAuthKey", userAuthKey);
        params.add("PaperID", PaperID);
        params.add("UserID", userTableId);

        String signature = params.encode(params);

        // Unlike the other encoded calls, no TimeStamp or appId is added here.
        return ApiClientFactory.getInstance()
                .createBackupApiService()
                .postApiService("Android.SpecialExam.SubmitExamPaperExercise", "1", signature)
                .compose(SchedulerUtils.<String>schedulersTransformer())
                .map(new TiKuResultParser(this));
    }
}
