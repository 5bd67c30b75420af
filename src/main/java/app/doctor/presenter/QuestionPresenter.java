package app.doctor.presenter;

import app.doctor.core.base.BasePresenter;
import app.api.service.QuestionApi;
import app.view.callback.TiKuJiXiView;

public class QuestionPresenter extends BasePresenter<TiKuJiXiView> {

    public QuestionApi model = new QuestionApi();

    /**
     * Uses ExamInfoPlainSubscriber, which shows analysis without the empty check that
     * loadExamSubjects gets.
     */
    public void loadSubjectInfo(int subjectCode, int seqNo) {
        view.showProgress("加载中...", false);
        addSubscription(model
                .getQuestionAnalysis(subjectCode, seqNo)
                .b(new ExamInfoPlainSubscriber(this)));
    }

    public void addCollect(int subjectCode, int seqNo, int type) {
        view.showProgress("加载中...", false);
        addSubscription(model
                .addSubjects(subjectCode, seqNo, type)
                .b(new CollectSubscriber(this)));
    }

    /**
     * Results go to ExamInfoSubscriber, which maps a missing or empty subject list to showEmpty.
     */
    public void loadExamSubjects(String id, int page, int pageSize, int courseId, int bankId, String caseNo) {
        view.showProgress("加载中...", false);
        addSubscription(model
                .getQuestionList(id, page, pageSize, courseId, bankId, caseNo)
                .b(new ExamInfoSubscriber(this)));
    }
}
