package app.home.ui;

import android.content.Context;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.bean.result.StudyRecordListBean;
import com.zalvetra.doctor.fragment.StudyRecordFragment;

import java.util.List;

import e.p.a.a.a.c_2;
import e.p.a.a.b_2;

public class StudyRecordAdapter extends b_2<StudyRecordListBean.InfoBean> {

    public final StudyRecordFragment fragment;

    public StudyRecordAdapter(StudyRecordFragment fragment, Context mContext, int mLayoutId, List mDatas) {
        super(mContext, mLayoutId, mDatas);
        this.fragment = fragment;
    }

    @Override
    public void a(c_2 holder, StudyRecordListBean.InfoBean ib, int position) {
        // Name and creation time are shown exactly as the bean returns them; no formatting happens
        // here.
        holder.m(R.id.tv_record_title, ib.getPaperName());
        holder.m(R.id.tv_time, ib.getCreateTime());
    }
}
