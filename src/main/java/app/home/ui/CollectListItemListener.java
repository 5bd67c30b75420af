/*
 * Opens the answer-review screen when a row in the collected papers list is tapped. It reads the
 * tapped paper from the fragment's list by adapter position and passes its ID, a fixed "shoucang"
 * tag and a question bank type as extras. Long presses are not consumed.
 */
package app.home.ui;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.doctor.activity.TestExplainActivity;
import com.zalvetra.doctor.fragment.ShouCangListFragment;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener;

/**
 * 列表 item 的点击事件
 */
public class CollectListItemListener implements OnItemClickListener {

    public final ShouCangListFragment fragment;

    public CollectListItemListener(ShouCangListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int pos) {
        Intent intent = new Intent(ShouCangListFragment.getHostActivity(fragment), TestExplainActivity.class);
        // pos indexes straight into the fragment's list, so the adapter must be showing that same
        // list in the same order.
        intent.putExtra("PaperID", ShouCangListFragment.getList(fragment).get(pos).getPaperId());
        intent.putExtra("tag", "shoucang");
        // The bank type sent is the fragment's position minus one, so position 1 sends 0; the
        // wrong-question listener sends its position unchanged.
        intent.putExtra("TiKU_TYPE", ShouCangListFragment.getPosition(fragment) - 1);
        ShouCangListFragment.getContextActivity(fragment).startActivity(intent);
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int pos) {
        return false;
    }
}
