package app.api.service;

import app.api.ApiClientFactory;
import app.api.SchedulerUtils;

import com.zalvetra.doctor.bean.result.BaseResult;

import rx.Observable;

/**
 * 保存试卷 API 服务
 */
public class PaperSaveApi {

    /**
     * All six values pass through in the caller's order, and consumingTime is sent as given with
     * no unit conversion here.
     */
    public Observable<BaseResult> saveExam(int paperId, String paperName, int userExamId, int consumingTime, String questionIds, String userAnswer) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .submitSpecialExam(paperId, paperName, userExamId, consumingTime, questionIds, userAnswer)
                .compose(SchedulerUtils.<BaseResult>schedulersTransformer());
    }
}
