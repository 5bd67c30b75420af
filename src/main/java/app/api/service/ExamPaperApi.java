/*
 * Adds a subject to a paper, loads a paper's questions, submits answers and loads a brush-problem
 * set, each by one call on the main service with SchedulerUtils' transformer. Only addSubjects
 * reads stored state, the user id from AppPrefs, at the moment it is called.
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

public class ExamPaperApi {

    /**
     * AddSubjectsRequest takes SubID first and the stored user id second, not the parameter order.
     * ExamSubmitApi and QuestionApi build the identical request.
     */
    public Observable<BaseResult> addSubjects(int SubType, int SubID, int PaperID) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .addSubjects(new AddSubjectsRequest(SubID, AppPrefs.getUserID(), SubType, PaperID))
                .compose(SchedulerUtils.<BaseResult>schedulersTransformer());
    }


    /**
     * Only userId, paperId and isContinue vary, and 25 is fixed in the second position.
     */
    public Observable<TiKuKaoShiBean> getExamByPaper(int userId, int paperId, int isContinue) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .getPaperSubjects(userId, 25, paperId, isContinue)
                .compose(SchedulerUtils.<TiKuKaoShiBean>schedulersTransformer());
    }


    /**
     * The request object is passed as is, and ExamSubmitApi.submitExam makes the same call.
     */
    public Observable<TiKuTiJiaoResult> submitExam(TiKuTiJiao request) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .submitProblem(request)
                .compose(SchedulerUtils.<TiKuTiJiaoResult>schedulersTransformer());
    }

    /**
     * Unlike the other exam calls, no fixed values are added, and deviceId goes through as given.
     */
    public Observable<TiKuKaoShiBean> getExamList(String deviceId, int userId, int directoryId) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .getBrushProblem(deviceId, userId, directoryId)
                .compose(SchedulerUtils.<TiKuKaoShiBean>schedulersTransformer());
    }
}
