/*
 * Renders the subdirectory list for the chosen directory. Each row shows the entry's name and a
 * check icon whose visibility follows the bean's own selected flag. ChooseExamSelectListener flips
 * that flag and notifies this adapter, so the icon is always redrawn from the bean.
 */
package app.listener;

import android.content.Context;
import android.widget.TextView;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.activity.ChooseExamActivity;
import com.zalvetra.doctor.bean.result.DirectoryListBean;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ChooseExamMultiAdapter extends CommonAdapter<DirectoryListBean.InfoBean> {
    public final ChooseExamActivity activity;

    public ChooseExamMultiAdapter(ChooseExamActivity activity, Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder holder, DirectoryListBean.InfoBean item, int position) {
        TextView tvTitle = holder.getView(R.id.tv_title);
        tvTitle.setText(item.getDirectoryName());
        holder.setVisible(R.id.iv_choosed, item.isSelecd());
    }
}
