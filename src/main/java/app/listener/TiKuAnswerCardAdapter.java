/*
 * Draws the answer card, one numbered cell per question, styled by whether the question counts as
 * answered. The item argument is not used: each cell reads the bean at the same position in
 * answerList, so that list must be at least as long as the adapter's data.
 * TiKuAnswerItemClickListener uses the same list to jump to the tapped question.
 */
package app.listener;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.activity.TiKuKaoShiActivity;
import com.zalvetra.doctor.bean.result.UserAnswer.LstTExamSubjectsBean;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class TiKuAnswerCardAdapter extends CommonAdapter {
    public final TiKuKaoShiActivity activity;
    public final List<LstTExamSubjectsBean> answerList;

    public TiKuAnswerCardAdapter(TiKuKaoShiActivity activity, Context context, int layoutId, List datas, List<LstTExamSubjectsBean> answerList) {
        super(context, layoutId, datas);
        this.activity = activity;
        this.answerList = answerList;
    }

    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        TextView tvNO = holder.getView(R.id.tv_datika_option);
        tvNO.setText(answerList.get(position).getDefineNO());
        LstTExamSubjectsBean lstTExamSubjectsBean = answerList.get(position);
        // Types 10 and 5 always get the answered style whatever their reply; for any other type
        // the reply decides. Example: an empty or null reply gets the unanswered style, and a
        // reply of "A" gets the answered style.
        if (lstTExamSubjectsBean.getSbjType() == 10 || lstTExamSubjectsBean.getSbjType() == 5) {
            tvNO.setTextColor(activity.getResources().getColor(R.color.tg_color10));
            tvNO.setBackgroundResource(R.drawable.datika_round_shape);
        } else {
            if (TextUtils.isEmpty(lstTExamSubjectsBean.getReplyAnswer())) {
                tvNO.setTextColor(activity.getResources().getColor(R.color.tg_color4));
                tvNO.setBackgroundResource(R.drawable.bg_option_shape);
            } else {
                tvNO.setTextColor(activity.getResources().getColor(R.color.tg_color10));
                tvNO.setBackgroundResource(R.drawable.datika_round_shape);
            }
        }
    }
}
