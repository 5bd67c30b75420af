/*
 * Drives the exam screen through one ExamPaperApi: it loads questions, continues a paper, submits
 * answers and resets an exam. Every call shows loading first and registers its subscription
 * through addSubscription. The matching observer then dismisses the loading and routes the reply
 * to the view.
 */
package app.doctor.presenter;

import com.zalvetra.doctor.bean.request.TiKuTiJiao;

import app.api.ObserverWrapper;
import app.api.service.ExamPaperApi;
import app.base.BasePresenter;
import app.view.callback.TiKuKaoShiView;

public class TiKuKaoShiPresenter extends BasePresenter<TiKuKaoShiView> {

    public static final String TAG = "TGTiKuKaoShiPresenter";

    public ExamPaperApi model = new ExamPaperApi();

    /**
     * This call and resetExam pass plain Subscribers to subscribe; the continue and submit calls wrap
     * theirs in ObserverWrapper.
     */
    public void loadExamQuestions(String deviceId, int userId, int directoryId) {
        view.showLoading("加载中...",false);
        addSubscription(model.getExamList(deviceId,userId,directoryId)
                .subscribe(new TiKuKaoShiObserver(this)));
    }

    /**
     * isContinue is passed on under that name to getExamByPaper.
     */
    public void loadContinueQuestions(int userId,int paperId,int isContinue) {
        view.showLoading("加载中...",false);
        addSubscription(model.getExamByPaper(userId,paperId,isContinue).subscribe(new ObserverWrapper(new ContinueExamObserver(this))));
    }

    /**
     * TiKuSubmitObserver dismisses loading and shows either the submit result or an error.
     */
    public void submitTiKuAnswers(TiKuTiJiao tiKuTiJiao) {
        view.showLoading("提交中...",false);
        addSubscription(model.submitExam(tiKuTiJiao).subscribe(new ObserverWrapper(new TiKuSubmitObserver(this))));
    }

    /**
     * The arguments go to addSubjects in the order paperId, examType, practiceType, and
     * ExamResetObserver handles the reply.
     */
    public void resetExam(int paperId,int examType,int practiceType) {
        view.showLoading("加载中...",false);
        addSubscription(model.addSubjects(paperId,examType,practiceType)
                .subscribe(new ExamResetObserver(this)));
    }

}
