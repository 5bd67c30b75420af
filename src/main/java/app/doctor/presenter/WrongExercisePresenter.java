/*
 * Drives wrong-question practice through one ExamSubmitApi: it loads the questions, resets them
 * and submits answers. Each call shows loading first and then registers its subscription through
 * addSubscription. The matching observer dismisses the loading.
 */
package app.doctor.presenter;

import com.zalvetra.doctor.bean.request.TiKuTiJiao;

import app.api.ObserverWrapper;
import app.api.service.ExamSubmitApi;
import app.base.BasePresenter;
import app.view.callback.TiKuKaoShiReviewView;

/**
 * Description: 错题练习
 */

public class WrongExercisePresenter extends BasePresenter<TiKuKaoShiReviewView> {

    public static final String TAG = "TiWrongExerxisePresenter";

    public ExamSubmitApi model = new ExamSubmitApi();

    /**
     * Fetch and reset pass plain Subscribers to subscribe; submit wraps WrongSubmitObserver in
     * ObserverWrapper.
     */
    public void loadWrongQuestions(int directoryId,int userId,int paperId, int typeId) {
        view.showLoading("加载中...", false);
        addSubscription(model.getExamPaperDetail(directoryId,userId,paperId, typeId)
                .subscribe(new WrongExerciseObserver(this)));
    }

    /**
     * paperId, subjectTypeId and examType are passed to addSubjects in that order, and
     * WrongResetObserver handles the reply.
     */
    public void resetWrongQuestions(int paperId, int subjectTypeId, int examType) {
        view.showLoading("加载中...", false);
        addSubscription(model.addSubjects(paperId, subjectTypeId, examType)
                .subscribe(new WrongResetObserver(this)));
    }

    /**
     * WrongSubmitObserver shows the finished state on 001 and an error otherwise.
     */
    public void submitWrongAnswers(TiKuTiJiao tiKuTiJiao) {
        view.showLoading("提交中...", false);
        addSubscription(model.submitExam(tiKuTiJiao)
                .subscribe(new ObserverWrapper(new WrongSubmitObserver(this))));
    }
}
