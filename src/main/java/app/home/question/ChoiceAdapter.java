/*
 * Binds the answer options of a question. Each row shows a letter derived from its position and
 * the option text from a parallel list. Letters found in the user's answer get a highlighted
 * style.
 */
package app.home.question;

import android.content.Context;
import android.widget.TextView;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.base.BaseQuestionFragmnet;

import java.util.List;

import app.util.ChoiceUtil;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.CommonAdapter;

public class ChoiceAdapter extends CommonAdapter{
    public ChoiceAdapter(BaseQuestionFragmnet fragment, Context context, int layoutId, List datas, String userAnswer, List itemChoices) {
        super(context, layoutId, datas);
        this.fragment = fragment;
        this.selectedAnswer = userAnswer;
        this.contents = itemChoices;
    }

    public final BaseQuestionFragmnet fragment;
    /**
     * Letters the user chose. It may be null, in which case no row is highlighted.
     */
    public final String selectedAnswer;
    /**
     * Option texts indexed like the adapter rows. Each entry is cast to CharSequence when bound,
     * so this list needs at least as many items as the adapter data.
     */
    public final List contents;
    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        TextView choice = (TextView) holder.getView(R.id.tv_choice);
        TextView content = (TextView) holder.getView(R.id.tv_choice_content);
        String  choice_char = ChoiceUtil.getChoiceLetter(position);
        choice.setText(choice_char);
        //判断选中项，变色
        if (selectedAnswer != null&&selectedAnswer.contains(choice_char)) {
            choice.setTextColor(mContext.getResources().getColor(R.color.white));
            choice.setBackgroundResource(R.drawable.round_right_shape);
        } else {
            choice.setTextColor(mContext.getResources().getColor(R.color.tg_color4));
            choice.setBackgroundResource(R.drawable.bg_option_shape);
        }
        content.setText((CharSequence) contents.get(position));
    }
}
