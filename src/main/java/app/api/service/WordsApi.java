package app.api.service;

import app.api.ApiClientFactory;
import app.api.SchedulerUtils;

import com.zalvetra.doctor.bean.request.CommitWordsBean;
import com.zalvetra.doctor.bean.result.BaseResult;
import com.zalvetra.doctor.bean.result.WordsBean;

import m.na;

/**
 * 生词本 API 服务
 */
public class WordsApi {


    /**
     * A fixed 25 is appended after the caller's load type and page.
     */
    public na<WordsBean> getWords(int loadType, int pageIndex) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .getWords(loadType, pageIndex, 25)
                .a(SchedulerUtils.<WordsBean>schedulersTransformer());
    }


    /**
     * pageIndex is the third argument here but the second in getWords, and the fixed 20 sits
     * between.
     */
    public na<WordsBean> getWordsByType(int type, int pageIndex) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .getWordsByType(type, 20, pageIndex)
                .a(SchedulerUtils.<WordsBean>schedulersTransformer());
    }


    /**
     * userId is taken from the caller, not from AppPrefs.
     */
    public na<BaseResult> saveWordsProgress(int statu, int userId, int paperId) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .saveWordsProgress(statu, userId, paperId)
                .a(SchedulerUtils.<BaseResult>schedulersTransformer());
    }


    public na<BaseResult> commitWords(CommitWordsBean commitWordsBean) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .commitWords(commitWordsBean)
                .a(SchedulerUtils.<BaseResult>schedulersTransformer());
    }
}
