/*
 * Turns a tapped search tag into a search by filling the input and triggering the search button.
 */
package app.listener;

import com.zalvetra.doctor.activity.SearchActivity;
import com.zalvetra.doctor.customView.FlowLayout;

/**
 * Click listener for search tag selection
 * 
 * 搜索标签点击监听器
 */
public class SearchTagClickListener implements FlowLayout.OnTagClickListener {
    private final SearchActivity activity;

    public SearchTagClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTagClick(String content) {
        activity.et_search.setText(content);
        // performClick runs the button's click handler right after the tag text is set, so one tap
        // performs the search.
        activity.tv_search.performClick();
    }
}
