package app.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.doctor.activity.ChooseExamActivity;
import com.zalvetra.doctor.bean.result.DirectoryListBean;

import e.p.a.a.e_2;

/**
 * Toggles one sub-directory's chosen state. Other entries are left as they are, so several can be
 * chosen at once.
 */
public class ChooseExamSelectListener implements e_2.a_2 {
    public final ChooseExamActivity activity;

    public ChooseExamSelectListener(ChooseExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean a(View view, RecyclerView.y holder, int position) {
        return false;
    }

    @Override
    public void b(View view, RecyclerView.y holder, int position) {
        ((DirectoryListBean.InfoBean)ChooseExamActivity.getSubDirectoryList(activity).get(position)).changeSelect();
        // Refreshes the whole list so the toggled row shows its new state.
        ChooseExamActivity.getSubDirectoryAdapter(activity).notifyDataSetChanged();
    }
}
