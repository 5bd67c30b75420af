/*
 * Empty or error view for HomeFragment. Its refresh override sends a retry to the fragment's
 * static refreshHeader with the fragment it stored, so the reload work lives there.
 */
package app.home.ui;

import android.content.Context;

import app.ui.widget.ListEmptyView;

import com.zalvetra.doctor.fragment.HomeFragment;

/**
 * 刷新视图的错误按钮（点击重新加载）.
 */
public class HomeEmptyView extends ListEmptyView {

    public final HomeFragment fragment;

    /**
     * The fragment is fixed at construction because every retry is routed to it.
     */
    public HomeEmptyView(HomeFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    /**
     * Retry goes through refreshHeader, the same call HomeItemListener makes after a directory is
     * picked.
     */
    @Override
    public void refresh() {
        HomeFragment.refreshHeader(fragment);
    }
}
