/*
 * Handles the reply to collectWord for one list position. A failure hides loading and passes its
 * message to onError. A success hides loading and reaches showResultAt only when the message code
 * is "001"; any other code gives the view no callback.
 */
package app.doctor.presenter;

import com.zalvetra.doctor.bean.result.BaseResult;

import app.api.ApiSubscriber;

public class WordCollectObserver extends ApiSubscriber<BaseResult> {

    public final WordsPresenter presenter;
    /**
     * Passed back to showResultAt with the result, tying the reply to the caller's position.
     */
    public final int position;

    public WordCollectObserver(WordsPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.hideLoading();
        presenter.view.onError(msg);
    }

    @Override
    public void onSuccess(BaseResult model) {
        presenter.view.hideLoading();
        if (model.getMsgCode().equals("001")) {
            presenter.view.showResultAt(model, position);
        }
    }
}
