/*
 * Drives the paper list's pull-to-refresh frame: pulling down reloads from page 1, and pulling up
 * fetches the next page if more loading is allowed or shows a toast that the end was reached.
 */
package app.listener;

import android.widget.Toast;

import com.zalvetra.doctor.activity.PaperListActivity;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class PaperListLoadListener extends PtrDefaultHandler2 {

    public final PaperListActivity activity;

    public PaperListLoadListener(PaperListActivity activity) {
        this.activity = activity;
    }

    // 加载更多
    @Override
    public void onLoadMoreBegin(PtrFrameLayout frame) {
        // refreshComplete is called before any request starts, ending the frame's loading state at
        // once.
        activity.fragmentConsultationPtr.refreshComplete();
        if (PaperListActivity.isLoadMoreEnabled(activity)) {
            // The index is advanced before the request, so page 2 becomes 3.
            PaperListActivity.setPageIndex(activity, PaperListActivity.getPageIndex(activity) + 1);
            PaperListActivity.requestPapersFrom(activity);
        } else {
            Toast.makeText(activity.mContext, "到底了~~", Toast.LENGTH_SHORT).show();
        }
    }

    // 下拉刷新
    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        activity.fragmentConsultationPtr.refreshComplete();
        PaperListActivity.setPageIndex(activity, 1);
        PaperListActivity.requestPapersFrom(activity);
    }
}
