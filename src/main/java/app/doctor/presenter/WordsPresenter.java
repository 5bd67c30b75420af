/*
 * Runs the word screen's four requests through WordsApi and registers each subscription with
 * addSubscription. The replies to the list, collect and word-loading calls go through
 * ObserverWrapper to observers that hold this presenter. commitWords uses ApiSubscriber instead.
 */
package app.doctor.presenter;

import com.zalvetra.doctor.bean.request.CommitWordsBean;

import app.api.ApiSubscriber;
import app.api.ObserverWrapper;
import app.api.service.WordsApi;
import app.base.BasePresenter;
import app.view.callback.WordsView;

/**
 * Each request shows the loading text before it subscribes, and the observer for that request
 * receives this presenter.
 */
public class WordsPresenter extends BasePresenter<WordsView> {

    public WordsApi model;

    public WordsPresenter() {
        model = new WordsApi();
    }

    public void loadCollectedWords(int pageIndex, int directoryId, int userId, int type) {
        // Every call here shows the same "加载中..." text, so the view cannot tell from the text
        // which request is running.
        view.showLoading("加载中...", false);
        addSubscription(model.getCollectedWords(pageIndex, userId)
                .subscribe(new ObserverWrapper
                        (new WordsObserver(this))));
    }

    /**
     * position is not sent with the request; it goes to the observer along with the presenter.
     */
    public void collectWord(int userId, int num, int wordId, int position) {
        view.showLoading("加载中...", false);
        // Only userId, num and wordId are sent to collectWord.
        addSubscription(model.collectWord(userId, num, wordId)
                .subscribe(new ObserverWrapper
                        (new WordCollectObserver(this, position))));
    }

    public void loadWords(int userId, int num) {
        view.showLoading("加载中...", false);
        // userId and num go to getWords, and WordsListObserver receives the reply.
        addSubscription(model.getWords(userId, num)
                .subscribe(new ObserverWrapper
                        (new WordsListObserver(this))));
    }

    /**
     * CommitCallback only hides loading, so the view gets no result from a commit.
     */
    public void commitWords(CommitWordsBean bean) {
        view.showLoading("加载中...", false);
        // Uses ApiSubscriber instead of ObserverWrapper.
        addSubscription(model.commitWords(bean).subscribe(new ApiSubscriber<>(new CommitCallback((this)))));
    }
}
