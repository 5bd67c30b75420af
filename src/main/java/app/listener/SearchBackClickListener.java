/*
 * Sends debounced clicks on a SearchActivity view to the activity's onClick. The binding and
 * activity given to the constructor are kept in final fields.
 */
package app.listener;

import android.view.View;

import com.zalvetra.doctor.activity.SearchActivity;
import com.zalvetra.doctor.activity.SearchActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener for SearchActivity
 * 
 * 搜索Activity的点击监听器
 */
public class SearchBackClickListener extends DebouncingOnClickListener {
    private final SearchActivity_ViewBinding binding;
    private final SearchActivity activity;

    public SearchBackClickListener(SearchActivity_ViewBinding binding, SearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Passes the click to SearchActivity.onClick unchanged. SearchSubmitClickListener and
     * SearchClearHistoryClickListener do the same.
     */
    @Override
    public void doClick(View view) {
        // The view is the only information onClick gets about which control was tapped.
        activity.onClick(view);
    }
}
