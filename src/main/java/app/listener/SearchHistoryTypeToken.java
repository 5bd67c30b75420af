/*
 * Subclasses Gson's TypeToken so that the full type List<String> outlives erasure and can be given
 * to Gson when a JSON array of strings is read.
 */
package app.listener;

import com.zalvetra.doctor.activity.SearchActivity;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Type token for a list of strings
 * 
 * 字符串列表的类型标记
 */
public class SearchHistoryTypeToken extends TypeToken<List<String>> {
    private final SearchActivity activity;

    /**
     * Declares no methods. It holds only the List<String> type argument and the stored activity.
     */
    public SearchHistoryTypeToken(SearchActivity activity) {
        // Only keeps the activity; the captured type comes from the superclass declaration.
        this.activity = activity;
    }
}
