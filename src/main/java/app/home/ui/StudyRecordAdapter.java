/*
 * Binds each study record to a list row, showing the paper name and its creation time as given.
 * The fragment reference is stored on the adapter but is not used while binding.
 */
package app.home.ui;

import android.content.Context;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.bean.result.StudyRecordListBean;
import com.zalvetra.doctor.fragment.StudyRecordFragment;

import java.util.List;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class StudyRecordAdapter extends CommonAdapter<StudyRecordListBean.InfoBean> {

    public final StudyRecordFragment fragment;

    public StudyRecordAdapter(StudyRecordFragment fragment, Context mContext, int mLayoutId, List mDatas) {
        super(mContext, mLayoutId, mDatas);
        this.fragment = fragment;
    }

    @Override
    public void convert(ViewHolder holder, StudyRecordListBean.InfoBean ib, int position) {
        holder.setText(R.id.tv_record_title, ib.getPaperName());
        holder.setText(R.id.tv_time, ib.getCreateTime());
    }
}
