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
     * A fixed 25 is appended after the caller's load type and page.
     */
    public Observable<WordsBean> getWords(int loadType, int pageIndex) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .getLexicon(loadType, pageIndex, 25)
                .compose(SchedulerUtils.<WordsBean>schedulersTransformer());
    }


    /**
     * pageIndex is the third argument here but the second in getWords, and the fixed 20 sits
     * between.
     */
    public Observable<WordsBean> getWordsByType(int type, int pageIndex) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .getLexiconCollect(type, 20, pageIndex)
                .compose(SchedulerUtils.<WordsBean>schedulersTransformer());
    }


    /**
     * userId is taken from the caller, not from AppPrefs.
     */
    public Observable<BaseResult> saveWordsProgress(int statu, int userId, int paperId) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .addLexiconCollect(statu, userId, paperId)
                .compose(SchedulerUtils.<BaseResult>schedulersTransformer());
    }


    public Observable<BaseResult> commitWords(CommitWordsBean commitWordsBean) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .commitWords(commitWordsBean)
                .compose(SchedulerUtils.<BaseResult>schedulersTransformer());
    }
}
