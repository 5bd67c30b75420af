/*
 * Opens the test report for a tapped study record, passing its report ID. A "moni_linian" tag is
 * added when the fragment's position is 0, and a "special" tag for any other position. Long
 * presses are not consumed.
 */
package app.home.ui;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.doctor.activity.TestReportActivity;
import com.zalvetra.doctor.fragment.StudyRecordFragment;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener;

/**
 * 列表 item 的点击事件
 */
public class StudyRecordItemListener implements OnItemClickListener {

    public final StudyRecordFragment fragment;

    public StudyRecordItemListener(StudyRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int pos) {
        // Nothing happens when the record list is null or empty, so a tap that arrives before any
        // data has loaded starts no screen.
        if (StudyRecordFragment.getRecordListOf(fragment) != null && StudyRecordFragment.getRecordListOf(fragment).size() > 0) {
            String reportID = StudyRecordFragment.getRecordListOf(fragment).get(pos).getReportID();
            Intent intent = new Intent(StudyRecordFragment.getHostActivity(fragment), TestReportActivity.class);
            intent.putExtra("reportID", reportID);
            if (StudyRecordFragment.getPositionOf(fragment) == 0)
                intent.putExtra("tag", "moni_linian");
            else
                intent.putExtra("tag", "special");
            // The activity is started through the fragment itself, not through the host activity
            // as the other list listeners do.
            fragment.startActivity(intent);
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int pos) {
        return false;
    }
}
