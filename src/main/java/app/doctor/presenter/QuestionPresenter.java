/*
 * Drives the question screen. Each method shows the loading message on the TiKuJiXiView, calls one
 * QuestionApi request, and subscribes a matching handler that clears the loading state and updates
 * the view. Handlers are subscribed directly, without ObserverWrapper, and each subscription is
 * registered through addSubscription.
 */
package app.doctor.presenter;

import app.base.BasePresenter;
import app.api.service.QuestionApi;
import app.view.callback.TiKuJiXiView;

public class QuestionPresenter extends BasePresenter<TiKuJiXiView> {

    public QuestionApi model = new QuestionApi();

    public void loadSubjectInfo(int subjectCode, int seqNo) {
        view.showLoading("加载中...", false);
        addSubscription(model
                .getQuestionAnalysis(subjectCode, seqNo)
                .subscribe(new ExamInfoPlainSubscriber(this)));
    }

    public void addCollect(int subjectCode, int seqNo, int type) {
        view.showLoading("加载中...", false);
        addSubscription(model
                .addSubjects(subjectCode, seqNo, type)
                .subscribe(new CollectSubscriber(this)));
    }

    /**
     * Sends the exam list to ExamInfoSubscriber, which checks for a missing or empty list, unlike
     * the handler used by loadSubjectInfo.
     */
    public void loadExamSubjects(String reportId, int userId, int typeId, int isWhole, int directoryId, String deviceId) {
        view.showLoading("加载中...", false);
        addSubscription(model
                .getQuestionList(reportId, userId, typeId, isWhole, directoryId, deviceId)
                .subscribe(new ExamInfoSubscriber(this)));
    }
}
