/*
 * Renders the directory choices in the home popup and colors each row. The last row always gets
 * the highlight color, while the other rows get it only when their directory ID matches the one
 * saved in AppPrefs. Every other row gets the plain color, and the text is set to the directory
 * name in both branches.
 */
package app.home.ui;

import android.content.Context;
import android.widget.TextView;

import app.util.AppPrefs;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.bean.result.DirectoryListBean;
import com.zalvetra.doctor.fragment.HomeFragment;

import java.util.List;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * Directory list adapter; the last item and the selected directory are highlighted.
 */
public class HomeDirectoryAdapter extends CommonAdapter<DirectoryListBean.InfoBean> {

    public final HomeFragment fragment;

    public HomeDirectoryAdapter(HomeFragment fragment, Context mContext, int mLayoutId, List mDatas) {
        super(mContext, mLayoutId, mDatas);
        this.fragment = fragment;
    }

    @Override
    public void convert(ViewHolder holder, DirectoryListBean.InfoBean ib, int position) {
        TextView tv = (TextView) holder.getView(R.id.tv_text);
        // The last position is found from the fragment's item list size; with 5 items, position 4
        // takes this branch and skips the saved-ID check.
        if (position == HomeFragment.getItems(fragment).size() - 1) {
            tv.setTextColor(fragment.getResources().getColor(R.color.tg_color1));
            tv.setText(ib.getDirectoryName());
        } else {
            // The saved ID is read anew on each bind, so calling notifyDataSetChanged after saving
            // a new ID moves the highlight.
            if (ib.getDirectoryID() == AppPrefs.getDirectoryId3()) {
                tv.setTextColor(fragment.getResources().getColor(R.color.tg_color1));
            } else {
                tv.setTextColor(fragment.getResources().getColor(R.color.tg_color3));
            }
            tv.setText(ib.getDirectoryName());
        }
    }
}
