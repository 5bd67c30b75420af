/*
 * Delivers the words plan reply to the HomePresenter's view, hiding loading in both outcomes.
 */
package app.doctor.presenter;

import com.zalvetra.doctor.bean.result.WordsPlanResult;

import app.api.ApiSubscriber;

public class WordsPlanObserver extends ApiSubscriber<WordsPlanResult> {

    public final HomePresenter presenter;

    public WordsPlanObserver(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.hideLoading();
        // On failure a result is built whose info has isPerform false and is shown, so the view
        // receives a plan either way.
        WordsPlanResult.InfoBean infoBean = new WordsPlanResult.InfoBean();
        infoBean.setIsPerform(false);
        WordsPlanResult wordsPlanResult = new WordsPlanResult();
        wordsPlanResult.setInfo(infoBean);
        presenter.view.showWordsPlan(wordsPlanResult);
    }

    @Override
    public void onSuccess(WordsPlanResult result) {
        presenter.view.hideLoading();
        presenter.view.showWordsPlan(result);
    }
}
