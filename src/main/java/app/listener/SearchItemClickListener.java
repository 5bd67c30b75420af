/*
 * Opens the detail screen for a tapped search result, passing the whole question bean in a bundle.
 */
package app.listener;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.doctor.activity.SearchActivity;
import com.zalvetra.doctor.activity.SearchDetailActivity;
import com.zalvetra.doctor.bean.result.TiKuKaoShiBean;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

/**
 * Click listener for search results
 * 
 * 搜索结果点击监听器
 */
public class SearchItemClickListener implements MultiItemTypeAdapter.OnItemClickListener {
    private final SearchActivity activity;

    public SearchItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        // The position indexes the activity's data list directly, so that list must be in the same
        // order as the adapter. An out-of-range position throws.
        TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX model =
            SearchActivity.getDatas(activity).get(position);
        Bundle bundle = new Bundle();
        // The bean goes in as Serializable under the key "question", which the detail screen must
        // read with the same key.
        bundle.putSerializable("question", model);
        SearchActivity.openActivity(activity, SearchDetailActivity.class, bundle);
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        // Returning false leaves long presses unhandled.
        return false;
    }
}
