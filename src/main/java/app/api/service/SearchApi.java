/*
 * Builds a keyword search request on the ApiClientFactory service, filling in the stored user and
 * directory, and applies the shared scheduler transformer.
 */
package app.api.service;

import app.api.ApiClientFactory;
import app.api.SchedulerUtils;
import app.util.AppPrefs;

import com.zalvetra.doctor.bean.result.TiKuKaoShiBeanOld;

import rx.Observable;

public class SearchApi {

    /**
     * User id and DirectoryId2 are read from AppPrefs when this is called, not when the result is
     * subscribed.
     */
    public Observable<TiKuKaoShiBeanOld> search(int pageIndex, String keyword) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .getSearchResult(20, pageIndex, AppPrefs.getUserID(), keyword, 25, AppPrefs.getDirectoryId2())
                .compose(SchedulerUtils.<TiKuKaoShiBeanOld>schedulersTransformer());
    }
}
