/*
 * Opens the add-note screen for the question the exam activity is currently showing. A user who is
 * not logged in is sent to login instead. Otherwise it stores the current subject's ID on the
 * activity, picks the text to attach, and starts AddNoteActivity with the ID and that text as
 * extras.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import app.util.AppPrefs;
import com.zalvetra.doctor.activity.AddNoteActivity;
import com.zalvetra.doctor.activity.TiKuKaoShiActivity;
import com.zalvetra.doctor.bean.result.TiKuKaoShiBean;

public class TiKuAddNoteClickListener implements View.OnClickListener {
    public final TiKuKaoShiActivity activity;

    public TiKuAddNoteClickListener(TiKuKaoShiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!AppPrefs.isLogin()) {
            TiKuKaoShiActivity.goLogin(activity);
        } else {
            // The current position indexes the activity's subject list, so it must lie within that
            // list's range.
            TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX currentSbj = TiKuKaoShiActivity.getSubjectList(activity).get(TiKuKaoShiActivity.getCurrentPosition(activity));
            TiKuKaoShiActivity.setSubjectId(activity, currentSbj.getSbjId());
            String sbjContent;
            // Types 16 and 51 take their content from the first child subject
            if (currentSbj.getSbjType() == 16 || currentSbj.getSbjType() == 51) {
                // get(0) needs at least one child subject for these two types.
                sbjContent = currentSbj.getLstTExamSubjects().get(0).getSbjContent();
            } else {
                sbjContent = currentSbj.getSbjContent();
            }
            Intent intent = new Intent(activity.mContext, AddNoteActivity.class);
            // The ID is read back from the activity and so matches the one just set from
            // currentSbj.
            intent.putExtra("SubjectID", TiKuKaoShiActivity.getSubjectId(activity));
            intent.putExtra("SbjContent", sbjContent);
            activity.startActivity(intent);
        }
    }
}
