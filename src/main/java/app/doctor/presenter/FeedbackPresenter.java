/*
 * Drives the feedback screen's MultipleView through one MultipleApi. It loads data for a live id,
 * requests a mobile code and submits feedback, registering each subscription through
 * addSubscription.
 */
package app.doctor.presenter;

import com.zalvetra.doctor.bean.request.FeedbackRequest;
import com.zalvetra.doctor.bean.request.MobileRequest;

import app.api.ObserverWrapper;
import app.api.service.MultipleApi;
import app.base.BasePresenter;
import app.view.callback.MultipleView;

public class FeedbackPresenter extends BasePresenter<MultipleView> {

    public MultipleApi model = new MultipleApi();

    /**
     * liveId is passed to getMultiple; MultipleObserver handles the reply, and no loading is
     * shown.
     */
    public void loadMultiple(String liveId) {
        addSubscription(model.getMultiple(liveId).subscribe(new MultipleObserver(this)));
    }

    public void bindMobile(MobileRequest mobileRequest) {
        // Subscribed with no observer, so nothing from this reply is sent to the view.
        addSubscription(model.sendMobileCode(mobileRequest).subscribe());
    }

    public void submitFeedback(FeedbackRequest feedbackRequest) {
        // The message and the false flag go to the view; FeedbackObserver hides this loading when
        // the stream completes or fails.
        view.showLoading("上传中...", false);
        addSubscription(model.submitFeedback(feedbackRequest)
                .subscribe(new ObserverWrapper(new FeedbackObserver(this))));
    }
}
