package app.doctor.presenter;

import com.zalvetra.doctor.bean.result.WordsBean;

import app.api.ApiSubscriber;

public class WordsObserver extends ApiSubscriber<WordsBean> {

    public final DetailPresenter presenter;

    public WordsObserver(DetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.dismissLoading();
    }

    @Override
    public void onSuccess(WordsBean wordsBean) {
        presenter.view.dismissLoading();
        presenter.view.showWords(wordsBean);
    }
}
