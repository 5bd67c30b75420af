/*
 * Drives the note editor's three requests through NoteApi: loading a note page, saving a note and
 * uploading files. Each shows loading text, then subscribes a callback (NoteDetailCallback,
 * NoteSaveCallback or UploadCallback) that hides it and forwards the reply to NoteEditView.
 */
package app.doctor.presenter;

import com.zalvetra.doctor.bean.request.AddNoteBean;

import java.util.List;

import app.api.ApiSubscriber;
import app.api.service.NoteApi;
import app.base.BasePresenter;
import app.view.callback.NoteEditView;
import okhttp3.MultipartBody;

public class NoteEditPresenter extends BasePresenter<NoteEditView> {

    public NoteApi model;

    public NoteEditPresenter() {
        model = new NoteApi();
    }

    public void loadNoteDetail(int noteId, int page) {
        view.showLoading("加载中...", false);
        addSubscription(model.getNoteDetails(noteId, page).subscribe(new ApiSubscriber<>(new NoteDetailCallback(this))));

    }

    public void saveNote(AddNoteBean request) {
        view.showLoading("保存中...", false);
        addSubscription(model.addNote(request).subscribe(new ApiSubscriber<>(new NoteSaveCallback(this))));
    }

    /**
     * The whole parts list goes to uploadFiles as one request, and UploadCallback reports the
     * result.
     */
    public void uploadFiles(List<MultipartBody.Part> files) {
        view.showLoading("保存中...", false);
        addSubscription(model.uploadFiles(files).subscribe(new ApiSubscriber<>(new UploadCallback(this))));
    }
}
