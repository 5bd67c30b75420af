/*
 * Reads a user's word list and collected words, collects a word and commits word results through
 * the main service, applying SchedulerUtils' transformer to each typed Observable. Every value
 * comes from the caller or is a fixed number, and no stored state is read.
 */
package app.api.service;

import app.api.ApiClientFactory;
import app.api.SchedulerUtils;

import com.zalvetra.doctor.bean.request.CommitWordsBean;
import com.zalvetra.doctor.bean.result.BaseResult;
import com.zalvetra.doctor.bean.result.WordsBean;

import rx.Observable;

/**
 * 生词本 API 服务
 */
public class WordsApi {


    /**
     * A fixed 25 is appended after the caller's user id and count.
     */
    public Observable<WordsBean> getWords(int userId, int num) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .getLexicon(userId, num, 25)
                .compose(SchedulerUtils.<WordsBean>schedulersTransformer());
    }


    /**
     * userId is the third argument here but the first in getWords, and the fixed 20 sits
     * between.
     */
    public Observable<WordsBean> getCollectedWords(int pageIndex, int userId) {
        // For example, page 3 for user 42 sends (3, 20, 42).
        return ApiClientFactory.getInstance()
                .createApiService()
                .getLexiconCollect(pageIndex, 20, userId)
                .compose(SchedulerUtils.<WordsBean>schedulersTransformer());
    }


    /**
     * All three values go through in parameter order, with no fixed value added, unlike getWords
     * and getCollectedWords.
     */
    public Observable<BaseResult> collectWord(int userId, int num, int wordId) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .addLexiconCollect(userId, num, wordId)
                .compose(SchedulerUtils.<BaseResult>schedulersTransformer());
    }


    /**
     * The bean is forwarded as given, with nothing added or checked.
     */
    public Observable<BaseResult> commitWords(CommitWordsBean commitWordsBean) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .commitWords(commitWordsBean)
                .compose(SchedulerUtils.<BaseResult>schedulersTransformer());
    }
}
