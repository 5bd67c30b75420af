/*
 * Sends one user suggestion through SuggestionApi. The three strings are passed unchanged with no
 * check for empty text, and the subscription is registered with addSubscription.
 */
package app.doctor.presenter;

import app.base.BasePresenter;
import app.api.service.SuggestionApi;
import app.view.callback.CommitResultView;

public class SuggestionPresenter extends BasePresenter<CommitResultView> {

    public SuggestionApi model = new SuggestionApi();

    /**
     * Sends account, feedback text and contact; UploadResultSubscriber hides the progress shown
     * here.
     */
    public void submitSuggestion(String account, String feedback, String contact) {
        view.showLoading("上传中...", false);
        // UploadResultSubscriber is subscribed directly, without ObserverWrapper.
        addSubscription(model
                .submitConsumerSuggestion(account, feedback, contact)
                .subscribe(new UploadResultSubscriber(this)));
    }
}
