package app.api.service;

import app.api.ApiClientFactory;
import app.api.SchedulerUtils;
import app.util.AppPrefs;

import com.zalvetra.doctor.bean.request.AddSubjectsRequest;
import com.zalvetra.doctor.bean.request.TiKuTiJiao;
import com.zalvetra.doctor.bean.result.BaseResult;
import com.zalvetra.doctor.bean.result.TiKuKaoShiBean;
import com.zalvetra.doctor.bean.result.TiKuTiJiaoResult;

import m.na;

/**
 * addSubjects and submitExam match ExamSubmitApi and QuestionApi exactly, so a change to one
 * request should be made in each copy.
 */
public class ExamPaperApi {

    public na<BaseResult> addSubjects(int SubType, int SubID, int PaperID) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .addSubjects(new AddSubjectsRequest(SubID, AppPrefs.getUserID(), SubType, PaperID))
                .a(SchedulerUtils.<BaseResult>schedulersTransformer());
    }


    /**
     * Only DirectoryID, COF and Question_Lampblack vary, and 25 is fixed in the second position.
     */
    public na<TiKuKaoShiBean> getExamByPaper(int DirectoryID, int COF, int Question_Lampblack) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .getExamByPaper(DirectoryID, 25, COF, Question_Lampblack)
                .a(SchedulerUtils.<TiKuKaoShiBean>schedulersTransformer());
    }


    public na<TiKuTiJiaoResult> submitExam(TiKuTiJiao request) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .submitExam(request)
                .a(SchedulerUtils.<TiKuTiJiaoResult>schedulersTransformer());
    }

    /**
     * Unlike the other exam calls, no fixed values are added, and keyWords goes through as given.
     */
    public na<TiKuKaoShiBean> getExamList(String keyWords, int COF, int UserSubjectID) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .getExamList(keyWords, COF, UserSubjectID)
                .a(SchedulerUtils.<TiKuKaoShiBean>schedulersTransformer());
    }
}
