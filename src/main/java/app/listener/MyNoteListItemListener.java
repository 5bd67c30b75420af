/*
 * Opens the note detail screen for a tapped note, passing its subject id in a Bundle. Long presses
 * return false, so they are not consumed.
 */
package app.listener;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.doctor.activity.MyNoteListActivity;
import com.zalvetra.doctor.activity.NoteDetailActivity;
import com.zalvetra.doctor.bean.result.NotesListResult;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

public class MyNoteListItemListener implements MultiItemTypeAdapter.OnItemClickListener {
    public final MyNoteListActivity activity;

    public MyNoteListItemListener(MyNoteListActivity activity){
        this.activity=activity;
    }

    @Override
    public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position) {
        // The position indexes activity.mList directly, so that list must match the adapter's rows
        // one for one.
        NotesListResult.InfoBean infoBean=activity.mList.get(position);
        Bundle bundle=new Bundle();
        // Integer.parseInt throws NumberFormatException if the subject id is null or is not a
        // decimal integer.
        bundle.putInt("SubjectID", Integer.parseInt(infoBean.getSbjId()));
        MyNoteListActivity.openActivity(activity, NoteDetailActivity.class, bundle);
    }

    @Override
    public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder holder, int position) {
        return false;
    }
}
