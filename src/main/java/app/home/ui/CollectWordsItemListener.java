/*
 * Opens the word detail screen when a collected word row is tapped, passing the whole word bean as
 * a serialized extra. Long presses are not consumed.
 */
package app.home.ui;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.doctor.activity.WordsCollectActivity;
import com.zalvetra.doctor.fragment.ShouCangWordsFragment;

import java.io.Serializable;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

/**
 * 列表 item 的点击事件
 */
public class CollectWordsItemListener implements MultiItemTypeAdapter.OnItemClickListener {

    public final ShouCangWordsFragment fragment;

    public CollectWordsItemListener(ShouCangWordsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int pos) {
        Intent intent = new Intent(ShouCangWordsFragment.getHostActivity(fragment), WordsCollectActivity.class);
        // The cast selects the Serializable overload of putExtra; if the bean type did not
        // implement Serializable, the cast would throw ClassCastException at the moment of the
        // tap.
        intent.putExtra("word_info", (Serializable) ShouCangWordsFragment.getList(fragment).get(pos));
        ShouCangWordsFragment.getContextActivity(fragment).startActivity(intent);
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int pos) {
        return false;
    }
}
