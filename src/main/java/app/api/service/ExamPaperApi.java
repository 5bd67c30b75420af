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
 * addSubjects and submitExam match ExamSubmitApi and QuestionApi exactly, so a change to one
 * request should be made in each copy.
 */
public class ExamPaperApi {

    public Observable<BaseResult> addSubjects(int SubType, int SubID, int PaperID) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .addSubjects(new AddSubjectsRequest(SubID, AppPrefs.getUserID(), SubType, PaperID))
                .compose(SchedulerUtils.<BaseResult>schedulersTransformer());
    }


    /**
     * Only DirectoryID, COF and Question_Lampblack vary, and 25 is fixed in the second position.
     */
    public Observable<TiKuKaoShiBean> getExamByPaper(int DirectoryID, int COF, int Question_Lampblack) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .getPaperSubjects(DirectoryID, 25, COF, Question_Lampblack)
                .compose(SchedulerUtils.<TiKuKaoShiBean>schedulersTransformer());
    }


    public Observable<TiKuTiJiaoResult> submitExam(TiKuTiJiao request) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .submitProblem(request)
                .compose(SchedulerUtils.<TiKuTiJiaoResult>schedulersTransformer());
    }

    /**
     * Unlike the other exam calls, no fixed values are added, and keyWords goes through as given.
     */
    public Observable<TiKuKaoShiBean> getExamList(String keyWords, int COF, int UserSubjectID) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .getBrushProblem(keyWords, COF, UserSubjectID)
                .compose(SchedulerUtils.<TiKuKaoShiBean>schedulersTransformer());
    }
}
