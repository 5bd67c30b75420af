package app.doctor.presenter;

import app.doctor.core.base.BasePresenter;
import app.api.service.SuggestionApi;
import app.view.callback.CommitResultView;

public class UploadPresenter extends BasePresenter<CommitResultView> {

    public SuggestionApi model = new SuggestionApi();

    /**
     * Sends account, feedback text and contact; UploadResultSubscriber hides the progress shown
     * here.
     */
    public void uploadFile(String account, String feedback, String contact) {
        view.showProgress("上传中...", false);
        addSubscription(model
                .submitConsumerSuggestion(account, feedback, contact)
                .b(new UploadResultSubscriber(this)));
    }
}
