package app.home.ui;

import android.widget.Toast;

import com.zalvetra.doctor.fragment.ErrorListFragment;

import f.a.a.a.a.g_2;
import f.a.a.a.a.l_2;

/**
 * 上拉加载更多与下拉刷新的回调
 */
public class ErrorListLoadMoreListener extends g_2 {

    public final ErrorListFragment fragment;

    public ErrorListLoadMoreListener(ErrorListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void d(l_2 ptr_frame) {//加载更多
        fragment.fragmentConsultationPtr.Dk();
        // The page index grows only when more data exists; otherwise it stays put and a toast is
        // shown.
        if (ErrorListFragment.getLoadMore(fragment)) {
            ErrorListFragment.setPageIndex(fragment, ErrorListFragment.getPageIndex(fragment) + 1);
            ErrorListFragment.triggerRequestData(fragment);
        } else
            Toast.makeText(ErrorListFragment.activityOf(fragment), "到底了~~", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void e(l_2 ptr_frame) {//刷新
        fragment.fragmentConsultationPtr.Dk();// 刷新完成后回调
        // Refresh restarts paging at page 1, however many pages were loaded before.
        ErrorListFragment.setPageIndex(fragment, 1);
        ErrorListFragment.triggerRequestData(fragment);
    }
}
