/*
 * Opens the free class detail screen when a row in the home list is tapped. The tapped class's id,
 * name and show type are passed as intent extras. Long presses are not handled.
 */
package app.home.ui;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.doctor.activity.FreeClassDetailActivity;
import com.zalvetra.doctor.bean.result.FreeClassListBean;
import com.zalvetra.doctor.fragment.HomeFragment;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

public class FreeClassItemListener implements MultiItemTypeAdapter.OnItemClickListener {
    public FreeClassItemListener(HomeFragment fragment) {
        this.homeFragment = fragment;
    }
    public final HomeFragment homeFragment;
    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // The position indexes the fragment's data list, so that list must match what the adapter
        // shows.
        FreeClassListBean.InfoBean currentBean = HomeFragment.getDatas(homeFragment).get(position);
        Intent intent = new Intent(HomeFragment.getHostActivity(homeFragment),FreeClassDetailActivity.class);
        // These extra keys are the contract with FreeClassDetailActivity, so renaming one here
        // means changing the reader too.
        intent.putExtra("classid",currentBean.getClassId());
        intent.putExtra("classname",currentBean.getClassName());
        intent.putExtra("class_type",currentBean.getClassShowType());
        homeFragment.startActivity(intent);
    }
    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves the long press unconsumed.
        return false;
    }
}
