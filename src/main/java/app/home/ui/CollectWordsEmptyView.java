/*
 * Empty or error view for ShouCangWordsFragment. Its refresh override sends a retry to the
 * fragment's static triggerRequest with the stored fragment, so what a retry does is decided by
 * that method.
 */
package app.home.ui;

import android.content.Context;

import app.ui.widget.ListEmptyView;

import com.zalvetra.doctor.fragment.ShouCangWordsFragment;

/**
 * 刷新视图的错误按钮（点击重新加载）.
 */
public class CollectWordsEmptyView extends ListEmptyView {

    public final ShouCangWordsFragment fragment;

    /**
     * Stored once, since each later refresh call passes this fragment on.
     */
    public CollectWordsEmptyView(ShouCangWordsFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    /**
     * Retry keeps the current page index, so a retry after a failed load-more fetches that same
     * page.
     */
    @Override
    public void refresh() {
        ShouCangWordsFragment.triggerRequest(fragment);
    }
}
