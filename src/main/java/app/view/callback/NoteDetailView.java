/*
 * View callback that receives the loaded note and the delete request's result through separate
 * methods.
 */
package app.view.callback;

import com.zalvetra.doctor.bean.result.BaseResult;
import com.zalvetra.doctor.bean.result.NoteDetailsBean;

import app.base.BaseView;

/**
 * Detail load and delete outcome use separate callbacks.
 */
public interface NoteDetailView extends BaseView {
     public void showNoteDetail(NoteDetailsBean result);
     public void onNoteDeleted(BaseResult delResult);

}
