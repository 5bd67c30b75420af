/*
 * Empty or error view for ErrorListFragment. Its refresh override sends a retry to the fragment's
 * static triggerRequestData with the stored fragment, so what a retry does is decided there.
 */
package app.home.ui;

import android.content.Context;

import app.ui.widget.ListEmptyView;

import com.zalvetra.doctor.fragment.ErrorListFragment;

/**
 * 刷新视图的错误按钮（点击重新加载）.
 */
public class ErrorListEmptyView extends ListEmptyView {

    public final ErrorListFragment fragment;

    /**
     * The fragment given here is the one every retry will reload.
     */
    public ErrorListEmptyView(ErrorListFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    /**
     * Retry keeps the current page index, so a retry after a failed load-more fetches that same
     * page.
     */
    @Override
    public void refresh() {
        ErrorListFragment.triggerRequestData(fragment);
    }
}
