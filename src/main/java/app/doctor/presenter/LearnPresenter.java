/*
 * Issues the learning-screen requests through LearnApi, and each reply goes to its own observer,
 * which holds this presenter. Three of the calls show a progress text first and register their
 * subscription with addSubscription. submitLearn does neither and subscribes UpdateDataSubscriber
 * directly.
 */
package app.doctor.presenter;

import app.base.BasePresenter;
import app.api.service.LearnApi;
import app.view.callback.FeedbackView;
import app.api.ObserverWrapper;
import com.zalvetra.doctor.bean.request.FeedbackRequest;
import com.zalvetra.doctor.bean.request.LearnRequest;

public class LearnPresenter extends BasePresenter<FeedbackView> {

    public LearnApi model = new LearnApi();

    /**
     * Loads the free class detail; FreeClassCallback receives the result and the progress shown
     * here.
     */
    public void loadFreeClassDetail(int classId, int directoryId, int userId) {
        view.showLoading("加载中...", false);
        addSubscription(model
                .getFreeClassDetail(classId, directoryId, userId)
                .subscribe(new ObserverWrapper(new FreeClassCallback(this))));
    }

    /**
     * No progress is shown for this request; results go to UpdateDataSubscriber.
     */
    public void submitLearn(LearnRequest request) {
        model
                .submitLearn(request)
                .subscribe(new UpdateDataSubscriber(this));
    }

    public void uploadFeedback(FeedbackRequest request) {
        // Shows "上传中..."; the reply goes to UploadSubscriber wrapped in ObserverWrapper.
        view.showLoading("上传中...", false);
        addSubscription(model
                .submitFeedback(request)
                .subscribe(new ObserverWrapper(new UploadSubscriber(this))));
    }

    /**
     * reload is carried through FeedbackResultSubscriber and handed back to the view along with
     * the result.
     */
    public void loadFeedbackList(String recordId, int page, int seqNo, boolean reload) {
        // page and seqNo go straight to getFeedbackResult; reload is never sent to the server.
        view.showLoading("加载中...", false);
        addSubscription(model
                .getFeedbackResult(recordId, page, seqNo)
                .subscribe(new ObserverWrapper(new FeedbackResultSubscriber(this, reload))));
    }
}
