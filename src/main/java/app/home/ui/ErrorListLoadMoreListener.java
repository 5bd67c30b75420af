/*
 * Paging callbacks for the wrong-question list: load-more asks for the next page while getLoadMore
 * is true, and refresh resets to page 1 and requests it again.
 */
package app.home.ui;

import android.widget.Toast;

import com.zalvetra.doctor.fragment.ErrorListFragment;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 上拉加载更多与下拉刷新的回调
 */
public class ErrorListLoadMoreListener extends PtrDefaultHandler2 {

    public final ErrorListFragment fragment;

    public ErrorListLoadMoreListener(ErrorListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreBegin(PtrFrameLayout ptr_frame) {//加载更多
        // Completing the pull first means the indicator closes even when no request follows.
        fragment.fragmentConsultationPtr.refreshComplete();
        if (ErrorListFragment.getLoadMore(fragment)) {
            // The index is raised before the request is triggered, so the request uses the new
            // page number.
            ErrorListFragment.setPageIndex(fragment, ErrorListFragment.getPageIndex(fragment) + 1);
            ErrorListFragment.triggerRequestData(fragment);
        } else
            Toast.makeText(ErrorListFragment.activityOf(fragment), "到底了~~", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptr_frame) {//刷新
        fragment.fragmentConsultationPtr.refreshComplete();// 刷新完成后回调
        ErrorListFragment.setPageIndex(fragment, 1);
        ErrorListFragment.triggerRequestData(fragment);
    }
}
