/*
 * Binds each exam paper in the list to its row: the title, a start button whose image follows the
 * paper's button status, the star rating from getDegree, and a click listener that carries the
 * same status so the tap's action matches the image shown.
 */
package app.listener;

import android.content.Context;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.activity.PaperListActivity;
import com.zalvetra.doctor.bean.result.PaperListBean;
import com.zalvetra.doctor.customView.RatingBar;

import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.List;

public class PaperListAdapter extends CommonAdapter<PaperListBean.InfoBean> {

    public final PaperListActivity activity;

    public PaperListAdapter(PaperListActivity activity, Context context, int layoutId, List<PaperListBean.InfoBean> datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder holder, PaperListBean.InfoBean infoBean, int position) {
        int btnStatus = infoBean.getBtnStatus();
        //试卷名称
        holder.setText(R.id.tv_paper_name, infoBean.getPaperTitle());
        // Statuses 0 to 3 each pick a button image; any other value sets none here.
        switch (btnStatus) {
            //btnStatus == 0 允许直接开始考试
            case 0:
                holder.setImageResource(R.id.btn_start, R.drawable.kaishi);
                break;
            //btnStatus == 1 允许继续考试
            case 1:
                holder.setImageResource(R.id.btn_start, R.drawable.jixu);
                break;
            //btnStatus == 2 继续提交答案
            case 2:
                holder.setImageResource(R.id.btn_start, R.drawable.tijiao);
                break;
            //btnStatus == 3 重做
            case 3:
                holder.setImageResource(R.id.btn_start, R.drawable.chongzuo);
                break;
        }
        // A new listener is made on every bind, so a recycled row acts on the paper it now shows
        // and not the one it showed before.
        holder.setOnClickListener(R.id.btn_start, new PaperListItemClickListener(this, infoBean, btnStatus));
        RatingBar ratingBar = holder.getView(R.id.rating_bar);
        ratingBar.setStar(infoBean.getDegree());
    }
}
