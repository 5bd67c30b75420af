package app.listener;

import android.widget.Toast;

import com.zalvetra.doctor.activity.MyNoteListActivity;
import f.a.a.a.a.g_2;
import f.a.a.a.a.l_2;

/**
 * Paging handler for the note list, driving the page index and reloads through the activity.
 */
public class MyNoteListLoadMoreListener extends g_2 {

    public final MyNoteListActivity activity;

    public MyNoteListLoadMoreListener(MyNoteListActivity activity) {
        super();
        this.activity = activity;
    }
    @Override
    public void e(l_2 frame) {
        activity.fragmentConsultationPtr.Dk();
        MyNoteListActivity.setPageIndex(activity,1);
        MyNoteListActivity.invokeLoadData(activity);
    }
    @Override
    public void d(l_2 frame) {
        activity.fragmentConsultationPtr.Dk();
        // A further page loads only while more exist; otherwise a toast tells the user the end is
        // reached.
        if(MyNoteListActivity.isLoadMore(activity)){
            MyNoteListActivity.setPageIndex(activity,MyNoteListActivity.getPageIndex(activity)+1);
            MyNoteListActivity.invokeLoadData(activity);
        }else {
            Toast.makeText(activity.mContext, "到底了~~", Toast.LENGTH_SHORT).show();
        }
    }
}
