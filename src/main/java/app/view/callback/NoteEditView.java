/*
 * Adds to BaseView three callbacks for a note: its NoteDetailsBean, an UploadFilesBean of uploaded
 * files, and the BaseResult of saving it.
 */
package app.view.callback;

import com.zalvetra.doctor.bean.result.BaseResult;
import com.zalvetra.doctor.bean.result.NoteDetailsBean;
import com.zalvetra.doctor.bean.result.UploadFilesBean;

import app.base.BaseView;

public interface NoteEditView extends BaseView {
    public void showNoteDetails(NoteDetailsBean noteDetails);
    public void showUploadedFiles(UploadFilesBean uploadFiles);
    public void onNoteSaved(BaseResult result);
}
