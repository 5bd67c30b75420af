/*
 * Binds each collected paper entry to a list row by writing its title and its question count into
 * two text views. The fragment passed in is kept on the adapter, but convert reads only the bean
 * it is given.
 */
package app.home.ui;

import android.content.Context;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.bean.result.ErrorListBean;
import com.zalvetra.doctor.fragment.ShouCangListFragment;

import java.util.List;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class CollectListAdapter extends CommonAdapter<ErrorListBean.InfoBean> {

    public final ShouCangListFragment fragment;

    public CollectListAdapter(ShouCangListFragment fragment, Context mContext, int mLayoutId, List mDatas) {
        super(mContext, mLayoutId, mDatas);
        this.fragment = fragment;
    }

    @Override
    public void convert(ViewHolder holder, ErrorListBean.InfoBean ib, int position) {
        holder.setText(R.id.tv_paper_title, ib.getPaperTitle());
        // The count is joined to the suffix by string concatenation, so a getDoNum of 12 shows as
        // "12道".
        holder.setText(R.id.tv_error_num, ib.getDoNum() + "道");
    }
}
