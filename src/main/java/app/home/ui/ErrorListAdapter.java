package app.home.ui;

import android.content.Context;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.bean.result.ErrorListBean;
import com.zalvetra.doctor.fragment.ErrorListFragment;

import java.util.List;

import e.p.a.a.a.c_2;
import e.p.a.a.b_2;

/**
 * 错题列表适配器。
 */
public class ErrorListAdapter extends b_2<ErrorListBean.InfoBean> {

    public final ErrorListFragment fragment;

    public ErrorListAdapter(ErrorListFragment fragment, Context mContext, int mLayoutId, List mDatas) {
        super(mContext, mLayoutId, mDatas);
        this.fragment = fragment;
    }

    @Override
    public void a(c_2 holder, ErrorListBean.InfoBean ib, int position) {
        holder.m(R.id.tv_paper_title, ib.getPaperTitle());
        // Suffix differs from CollectListAdapter: a count of 5 shows as "5道题".
        holder.m(R.id.tv_error_num, ib.getDoNum() + "道题");
    }
}
