/*
 * Pull handler for the note list. Pulling down reloads from page 1; pulling up loads the next page
 * while more pages exist, and otherwise shows a short toast.
 */
package app.listener;

import android.widget.Toast;

import com.zalvetra.doctor.activity.MyNoteListActivity;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class MyNoteListLoadMoreListener extends PtrDefaultHandler2 {

    public final MyNoteListActivity activity;

    public MyNoteListLoadMoreListener(MyNoteListActivity activity) {
        super();
        this.activity = activity;
    }
    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // The pull indicator is closed at once, before any data arrives, in both directions.
        activity.fragmentConsultationPtr.refreshComplete();
        MyNoteListActivity.setPageIndex(activity,1);
        MyNoteListActivity.invokeLoadData(activity);
    }
    @Override
    public void onLoadMoreBegin(PtrFrameLayout frame) {
        activity.fragmentConsultationPtr.refreshComplete();
        if(MyNoteListActivity.isLoadMore(activity)){
            // For example, page 2 becomes 3 before invokeLoadData runs, so the load reads the new
            // index.
            MyNoteListActivity.setPageIndex(activity,MyNoteListActivity.getPageIndex(activity)+1);
            MyNoteListActivity.invokeLoadData(activity);
        }else {
            Toast.makeText(activity.mContext, "到底了~~", Toast.LENGTH_SHORT).show();
        }
    }
}
