/*
 * Shows a WordsBean reply on the WordsPresenter's view after hiding loading. A failure only hides
 * loading, and its message is dropped.
 */
package app.doctor.presenter;

import com.zalvetra.doctor.bean.result.WordsBean;

import app.api.ApiSubscriber;

public class WordsObserver extends ApiSubscriber<WordsBean> {

    public final WordsPresenter presenter;

    public WordsObserver(WordsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(WordsBean wordsBean) {
        presenter.view.hideLoading();
        presenter.view.showWords(wordsBean);
    }
}
