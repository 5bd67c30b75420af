/*
 * Reads a user's notes page by page, adds a note and uploads files through the main service,
 * applying SchedulerUtils' transformer to each typed Observable. No stored state is read, and
 * every value comes from the caller or is fixed.
 */
package app.api.service;

import app.api.ApiClientFactory;
import app.api.SchedulerUtils;

import com.zalvetra.doctor.bean.request.AddNoteBean;
import com.zalvetra.doctor.bean.result.BaseResult;
import com.zalvetra.doctor.bean.result.NoteDetailsBean;
import com.zalvetra.doctor.bean.result.UploadFilesBean;

import java.util.List;

import rx.Observable;

/**
 * 笔记 API 服务
 */
public class NoteApi {

    /**
     * A fixed 25 follows page and userId.
     */
    public Observable<NoteDetailsBean> getNoteDetails(int page, int userId) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .getNoteDetails(page, userId, 25)
                .compose(SchedulerUtils.<NoteDetailsBean>schedulersTransformer());
    }

    public Observable<BaseResult> addNote(AddNoteBean addNoteBean) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .addNote(addNoteBean)
                .compose(SchedulerUtils.<BaseResult>schedulersTransformer());
    }

    /**
     * The multipart parts are forwarded as given, and an empty list is forwarded too.
     */
    public Observable<UploadFilesBean> uploadFiles(List<okhttp3.MultipartBody.Part> bodyList) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .uploadFiles(bodyList)
                .compose(SchedulerUtils.<UploadFilesBean>schedulersTransformer());
    }
}
