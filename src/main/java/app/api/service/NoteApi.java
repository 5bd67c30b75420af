package app.api.service;

import app.api.ApiClientFactory;
import app.api.SchedulerUtils;

import com.zalvetra.doctor.bean.request.AddNoteBean;
import com.zalvetra.doctor.bean.result.BaseResult;
import com.zalvetra.doctor.bean.result.NoteDetailsBean;
import com.zalvetra.doctor.bean.result.UploadFilesBean;

import java.util.List;

import m.na;

/**
 * 笔记 API 服务
 */
public class NoteApi {

    /**
     * A fixed 25 is appended after page and the userId supplied by the caller.
     */
    public na<NoteDetailsBean> getNoteDetails(int page, int userId) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .getNoteDetails(page, userId, 25)
                .a(SchedulerUtils.<NoteDetailsBean>schedulersTransformer());
    }

    /**
     * The bean is sent as built, and no user id is added here.
     */
    public na<BaseResult> addNote(AddNoteBean addNoteBean) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .addNote(addNoteBean)
                .a(SchedulerUtils.<BaseResult>schedulersTransformer());
    }

    /**
     * The whole list goes into a single uploadFiles call rather than one request per element.
     */
    public na<UploadFilesBean> uploadFiles(List<h.K.b_2> bodyList) {
        return ApiClientFactory.getInstance()
                .createApiService()
                .uploadFiles(bodyList)
                .a(SchedulerUtils.<UploadFilesBean>schedulersTransformer());
    }
}
