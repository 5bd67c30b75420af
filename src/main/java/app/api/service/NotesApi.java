/*
 * Lists the current user's notes page by page. The user id is read from AppPrefs on each call, so
 * callers supply only the page number pn.
 */
package app.api.service;

import com.zalvetra.doctor.bean.result.NotesListResult;

import app.api.ApiClientFactory;
import app.api.SchedulerUtils;
import app.util.AppPrefs;
import rx.Observable;

public class NotesApi {

//    获取笔记列表
//    cc：固定值 20
//    ver：版本(固定 25)
    public Observable<NotesListResult> getNotesList(int pn) {
        return ApiClientFactory.getInstance().createApiService()
                .getMyNoteList(AppPrefs.getUserID(), 20, pn,25).compose(SchedulerUtils.schedulersTransformer());
    }

}
