/*
 * Opens the wrong-question practice screen for the tapped paper, sending its ID, a fixed "cuiti"
 * tag and the fragment's position as the bank type. Long presses return false, so they are not
 * consumed.
 */
package app.home.ui;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.doctor.activity.WrongExerciseActivity;
import com.zalvetra.doctor.fragment.ErrorListFragment;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener;

/**
 * 列表 item 的点击事件
 */
public class ErrorListItemListener implements OnItemClickListener {

    public final ErrorListFragment fragment;

    public ErrorListItemListener(ErrorListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int pos) {
        Intent intent = new Intent(ErrorListFragment.hostActivityOf(fragment), WrongExerciseActivity.class);
        // The paper is looked up in the fragment's list by adapter position, so the list and the
        // adapter must stay in step.
        intent.putExtra("PaperID", ErrorListFragment.getList(fragment).get(pos).getPaperId());
        intent.putExtra("tag", "cuiti");
        // Unlike the collected papers listener, the position is sent without subtracting one.
        intent.putExtra("TiKU_TYPE", ErrorListFragment.getPosition(fragment));
        ErrorListFragment.contextActivityOf(fragment).startActivity(intent);
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int pos) {
        return false;
    }
}
