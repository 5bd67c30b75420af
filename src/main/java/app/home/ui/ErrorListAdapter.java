/*
 * Binds each wrong-question paper to a list row, showing the paper title and the number of
 * questions with a "道题" suffix. The fragment reference is kept on the adapter but is not read
 * during binding.
 */
package app.home.ui;

import android.content.Context;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.bean.result.ErrorListBean;
import com.zalvetra.doctor.fragment.ErrorListFragment;

import java.util.List;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * 错题列表适配器。
 */
public class ErrorListAdapter extends CommonAdapter<ErrorListBean.InfoBean> {

    public final ErrorListFragment fragment;

    public ErrorListAdapter(ErrorListFragment fragment, Context mContext, int mLayoutId, List mDatas) {
        super(mContext, mLayoutId, mDatas);
        this.fragment = fragment;
    }

    @Override
    public void convert(ViewHolder holder, ErrorListBean.InfoBean ib, int position) {
        holder.setText(R.id.tv_paper_title, ib.getPaperTitle());
        // The count is concatenated into text, so a getDoNum of 5 shows as "5道题".
        holder.setText(R.id.tv_error_num, ib.getDoNum() + "道题");
    }
}
