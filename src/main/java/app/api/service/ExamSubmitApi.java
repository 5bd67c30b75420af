/*
 * Loads a paper's wrong-problem set, adds a subject and submits answers through the main service,
 * applying SchedulerUtils' transformer to each typed Observable. addSubjects and submitExam repeat
 * ExamPaperApi's calls exactly.
 */
package app.api.service;

import app.api.ApiClientFactory;
import app.api.SchedulerUtils;
import app.util.AppPrefs;

import com.zalvetra.doctor.bean.request.AddSubjectsRequest;
import com.zalvetra.doctor.bean.request.TiKuTiJiao;
import com.zalvetra.doctor.bean.result.BaseResult;
import com.zalvetra.doctor.bean.result.TiKuKaoShiBean;
import com.zalvetra.doctor.bean.result.TiKuTiJiaoResult;

import rx.Observable;

/**
 * 考试结果提交 API 服务
 */
public class ExamSubmitApi {

    /**
     * The fixed 25 goes first, then the four parameters in their given order.
     */
    public Observable<TiKuKaoShiBean> getExamPaperDetail(int directoryId, int userId, int paperId, int typeId) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .getBrushWrongProblem(25, directoryId, userId, paperId, typeId)
                .compose(SchedulerUtils.<TiKuKaoShiBean>schedulersTransformer());
    }


    /**
     * AppPrefs.getUserID is read when this method runs, not on subscription, so the request
     * carries the id stored at that moment.
     */
    public Observable<BaseResult> addSubjects(int SubType, int SubID, int PaperID) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .addSubjects(new AddSubjectsRequest(SubID, AppPrefs.getUserID(), SubType, PaperID))
                .compose(SchedulerUtils.<BaseResult>schedulersTransformer());
    }


    public Observable<TiKuTiJiaoResult> submitExam(TiKuTiJiao request) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .submitProblem(request)
                .compose(SchedulerUtils.<TiKuTiJiaoResult>schedulersTransformer());
    }
}
