/*
 * Shows a WordsBean reply on the WordsPresenter's view. Loading is hidden in both outcomes, and a
 * failure shows no message.
 */
package app.doctor.presenter;

import com.zalvetra.doctor.bean.result.WordsBean;

import app.api.ApiSubscriber;

public class WordsListObserver extends ApiSubscriber<WordsBean> {

    public final WordsPresenter presenter;

    public WordsListObserver(WordsPresenter presenter) {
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
