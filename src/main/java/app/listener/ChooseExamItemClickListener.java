/*
 * Handles taps on the top-level exam directory list. Tapping a directory other than the selected
 * one makes it selected and redraws the directory list. It then replaces the contents of the
 * activity's subdirectory list with that directory's children and redraws the subdirectory list.
 * Tapping the directory that is already selected changes nothing.
 */
package app.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.doctor.activity.ChooseExamActivity;
import com.zalvetra.doctor.bean.result.DirectoryListBean;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

public class ChooseExamItemClickListener implements MultiItemTypeAdapter.OnItemClickListener {
    public final ChooseExamActivity activity;

    public ChooseExamItemClickListener(ChooseExamActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns false and does nothing; all the handling is in onItemClick.
     */
    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        DirectoryListBean.InfoBean infoBean = ChooseExamActivity.getDirectoryList(activity).get(position);
        int directoryID = infoBean.getDirectoryID();
        // Comparing against the stored ID keeps a repeat tap from clearing and rebuilding the
        // subdirectory list.
        if (ChooseExamActivity.getSelectedDirectoryId(activity) != directoryID) {
            ChooseExamActivity.setSelectedDirectoryId(activity, directoryID);
            ChooseExamActivity.getDirectoryAdapter(activity).notifyDataSetChanged();
            ChooseExamActivity.getSubDirectoryList(activity).clear();
            // The list was just cleared, so after the addAll it holds only the tapped directory's
            // children. The subdirectory adapter is notified only once they are in place.
            List<DirectoryListBean.InfoBean> multiDatas = ChooseExamActivity.getSubDirectoryList(activity);
            ChooseExamActivity.prepareSubDirectories(activity, infoBean.getSub());
            multiDatas.addAll(infoBean.getSub());
            ChooseExamActivity.getSubDirectoryAdapter(activity).notifyDataSetChanged();
        }
    }
}
