package app.listener;

import android.content.Context;
import android.widget.TextView;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.activity.ChooseExamActivity;
import com.zalvetra.doctor.bean.result.DirectoryListBean;

import e.p.a.a.b_2;
import e.p.a.a.a.c_2;

import java.util.List;

/**
 * Adapter for the sub-directory list, where several entries can be marked as chosen.
 */
public class ChooseExamMultiAdapter extends b_2<DirectoryListBean.InfoBean> {
    public final ChooseExamActivity activity;

    public ChooseExamMultiAdapter(ChooseExamActivity activity, Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }

    @Override
    public void a(c_2 holder, DirectoryListBean.InfoBean item, int position) {
        TextView tvTitle = (TextView)holder.La(R.id.tv_title);
        tvTitle.setText(item.getDirectoryName());
        // The iv_choosed view follows the item's isSelecd flag. ChooseExamSelectListener flips
        // that flag and then rebinds the list.
        holder.t(R.id.iv_choosed, item.isSelecd());
    }
}
