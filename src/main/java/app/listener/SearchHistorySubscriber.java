package app.listener;

import com.zalvetra.doctor.activity.SearchActivity;

import java.util.List;

import e.g.c.c.a_2;

/**
 * Type token for a list of strings
 * 
 * 字符串列表的类型标记
 */
public class SearchHistorySubscriber extends a_2<List<String>> {
    private final SearchActivity activity;

    /**
     * Declares no methods. It holds only the List<String> type argument and the stored activity.
     */
    public SearchHistorySubscriber(SearchActivity activity) {
        this.activity = activity;
    }
}
