/*
 * Fetches one note's details and deletes notes by id through the shared API service. Each call
 * returns the service Observable after applying SchedulerUtils' transformer, and neither
 * subscribes.
 */
package app.api.service;

import com.zalvetra.doctor.bean.result.BaseResult;
import com.zalvetra.doctor.bean.result.NoteDetailsBean;

import app.api.ApiClientFactory;
import app.api.SchedulerUtils;
import rx.Observable;

public class NoteDetailApi {

//    获得笔记详情
//    ver：版本(固定 25)
    public Observable<NoteDetailsBean> getNoteDetails(int pn, int note_id) {
        // pn comes before note_id here, matching the argument order of the service method.
        return ApiClientFactory.getInstance().createApiService()
                .getNoteDetails(pn, note_id, 25).compose(SchedulerUtils.schedulersTransformer());
    }
//    删除笔记
//    ver：版本(固定 25)
    public Observable<BaseResult> deleteNote(int note_id) {
        return ApiClientFactory.getInstance().createApiService()
                .deleteNote(note_id, 25).compose(SchedulerUtils.schedulersTransformer());
    }

}
