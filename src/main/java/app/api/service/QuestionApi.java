/*
 * Loads a question's analysis, adds a subject and loads a wrong-answer analysis list through the
 * main service, each with SchedulerUtils' transformer. getQuestionAnalysis and addSubjects read
 * the stored user id from AppPrefs at the moment they are called.
 */
package app.api.service;

import app.api.ApiClientFactory;
import app.api.SchedulerUtils;
import app.util.AppPrefs;

import com.zalvetra.doctor.bean.request.AddSubjectsRequest;
import com.zalvetra.doctor.bean.result.BaseResult;
import com.zalvetra.doctor.bean.result.TiKuJiXiBean;

import rx.Observable;

/**
 * 题目解析 API 服务
 */
public class QuestionApi {

    /**
     * The fixed 25 comes first, and the stored user id sits between subID and size.
     */
    public Observable<TiKuJiXiBean> getQuestionAnalysis(int subID, int size) {//获取题目解析信息
        return ApiClientFactory.getInstance()
                .createApiService()
                .getSubjectsCollection(25, subID, AppPrefs.getUserID(), size)
                .compose(SchedulerUtils.<TiKuJiXiBean>schedulersTransformer());
    }


    /**
     * Identical to ExamPaperApi.addSubjects: SubID goes first in AddSubjectsRequest, then the
     * stored user id, SubType and PaperID.
     */
    public Observable<BaseResult> addSubjects(int SubType, int SubID, int PaperID) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .addSubjects(new AddSubjectsRequest(SubID, AppPrefs.getUserID(), SubType, PaperID))
                .compose(SchedulerUtils.<BaseResult>schedulersTransformer());
    }


    /**
     * All six values are forwarded unchanged and in the same order, and deviceId stays a
     * String.
     */
    public Observable<TiKuJiXiBean> getQuestionList(String reportId, int userId, int typeId, int isWhole,
                                            int directoryId, String deviceId) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .getWrongAnalysis(reportId, userId, typeId, isWhole, directoryId, deviceId)
                .compose(SchedulerUtils.<TiKuJiXiBean>schedulersTransformer());
    }
}
