/*
 * Shows the search results' empty or failed state; retry runs SearchActivity.requestSearch again
 * for the stored activity.
 */
package app.listener;

import android.content.Context;

import com.zalvetra.doctor.activity.SearchActivity;

import app.ui.widget.ListEmptyView;

/**
 * 搜索结果的状态视图；“重新加载”再次执行当前关键词的搜索。
 */
public class SearchEmptyView extends ListEmptyView {
    private final SearchActivity activity;

    public SearchEmptyView(SearchActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void refresh() {
        // pageIndex is not reset, so the search repeats with whatever page the activity holds now.
        SearchActivity.requestSearch(activity);
    }
}
