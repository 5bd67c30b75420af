/*
 * Handles taps in the directory popup. Tapping the last row starts exam selection for a result,
 * using the fragment's REQUEST_CODE. Tapping any other row saves that directory's ID and name to
 * AppPrefs, refreshes the header and rebinds the adapter, so HomeDirectoryAdapter moves its
 * highlight to the new choice.
 */
package app.home.ui;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppPrefs;

import com.zalvetra.doctor.activity.ChooseExamActivity;
import com.zalvetra.doctor.fragment.HomeFragment;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener;

/**
 * Directory item click; the last item opens exam selection.
 */
public class HomeItemListener implements OnItemClickListener {

    public final HomeFragment fragment;

    public HomeItemListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int pos) {
        // The last row is the one found at items size minus one, the same test the adapter uses to
        // color it.
        if (pos == HomeFragment.getItems(fragment).size() - 1)
            fragment.startActivityForResult(new Intent(HomeFragment.getContext(fragment), ChooseExamActivity.class), HomeFragment.REQUEST_CODE);
        else {
            AppPrefs.setDirectoryId3(HomeFragment.getItems(fragment).get(pos).getDirectoryID());
            AppPrefs.setDirectoryName3(HomeFragment.getItems(fragment).get(pos).getDirectoryName());
            // The header and the adapter are updated only after both preferences are written, so
            // both read the new directory.
            HomeFragment.refreshHeader(fragment);
            HomeFragment.getAdapter(fragment).notifyDataSetChanged();
        }
        // The popup is dismissed on both branches, including when exam selection is launched.
        HomeFragment.getCategoryPopup(fragment).dismiss();
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int pos) {
        return false;
    }
}
