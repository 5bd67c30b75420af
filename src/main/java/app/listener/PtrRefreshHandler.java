/*
 * Pages through the search results. Pull-down starts again at page 1; pull-up asks for the next
 * page while SearchActivity.loadMore allows it. Both paths change the activity's pageIndex and
 * then call SearchActivity.requestSearch.
 */
package app.listener;

import android.widget.Toast;

import com.zalvetra.doctor.activity.SearchActivity;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 搜索结果的下拉刷新（回到第 1 页）与上拉加载下一页。
 */
public class PtrRefreshHandler extends PtrDefaultHandler2 {
    private final SearchActivity activity;

    public PtrRefreshHandler(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreBegin(PtrFrameLayout frame) {//加载更多
        // The pull indicator is closed at once, before the search runs, so it doesn't wait for the
        // results.
        activity.fragmentConsultationPtr.refreshComplete();
        if (activity.loadMore) {
            // Raised before the request, so the search is sent for the next page, e.g. page 2
            // becomes 3.
            activity.pageIndex++;
            SearchActivity.requestSearch(activity);
        } else
            Toast.makeText(activity, "到底了~~", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {//刷新
        activity.fragmentConsultationPtr.refreshComplete();
        // Reset so that a refresh always starts from the first page, however far paging had gone.
        activity.pageIndex = 1;
        SearchActivity.requestSearch(activity);
    }
}
