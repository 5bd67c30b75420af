/*
 * Renders the top-level exam directory list, one title row per directory bean. The row whose
 * directory ID equals the activity's selected ID gets highlight text and background colors, and
 * every other row gets plain ones. ChooseExamItemClickListener changes that ID and calls
 * notifyDataSetChanged, which re-runs convert on each visible row so the highlight moves.
 */
package app.listener;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.activity.ChooseExamActivity;
import com.zalvetra.doctor.bean.result.DirectoryListBean;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ChooseExamAdapter extends CommonAdapter<DirectoryListBean.InfoBean> {
    public final ChooseExamActivity activity;

    public ChooseExamAdapter(ChooseExamActivity activity, Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder holder, DirectoryListBean.InfoBean bean, int position) {
        TextView tvTitle = holder.getView(R.id.tv_title);
        tvTitle.setText(bean.getDirectoryName());
        // Both branches set both colors because a recycled row view keeps whatever colors its
        // previous binding gave it. The plain branch uses a fixed hex value rather than a color
        // resource.
        if (bean.getDirectoryID() == ChooseExamActivity.getSelectedDirectoryId(activity)) {
            tvTitle.setTextColor(activity.getResources().getColor(R.color.tg_color1));
            holder.getConvertView().setBackgroundColor(activity.getResources().getColor(R.color.tg_color7));
        } else {
            tvTitle.setTextColor(activity.getResources().getColor(R.color.tg_color3));
            holder.getConvertView().setBackgroundColor(Color.parseColor("#f9f9f9"));
        }

    }
}
