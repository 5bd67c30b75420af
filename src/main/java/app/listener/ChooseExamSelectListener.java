/*
 * Toggles the selected flag of a tapped subdirectory entry and redraws the list so its check icon
 * follows. Long presses are not consumed.
 */
package app.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.doctor.activity.ChooseExamActivity;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

public class ChooseExamSelectListener implements MultiItemTypeAdapter.OnItemClickListener {
    public final ChooseExamActivity activity;

    public ChooseExamSelectListener(ChooseExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // The position indexes the activity's subdirectory list, so that list must match what the
        // adapter is showing.
        ChooseExamActivity.getSubDirectoryList(activity).get(position).changeSelect();
        ChooseExamActivity.getSubDirectoryAdapter(activity).notifyDataSetChanged();
    }
}
