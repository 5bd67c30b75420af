package app.home.question;

import android.content.Context;
import android.widget.TextView;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.fragment.questionFragments.IndefiniteFragment;

import java.util.List;

import app.util.ChoiceUtils;
import e.p.a.a.a.c_2;
import e.p.a.a.b_2;

/**
 * Lists the choices for a question and highlights the ones found in the user's answer.
 */
public class ChoiceAdapter extends b_2{
    public ChoiceAdapter(IndefiniteFragment fragment, Context context, int layoutId, List datas, String userAnswer, List itemChoices) {
        super(context, layoutId, datas);
        this.fragment = fragment;
        this.selectedAnswer = userAnswer;
        this.contents = itemChoices;
    }

    /**
     * contents must hold at least as many entries as datas, indexed by the same position, and each
     * entry must be a CharSequence.
     */
    public final IndefiniteFragment fragment;
    public final String selectedAnswer;
    public final List contents;
    @Override
    public void a(c_2 holder, Object item, int position) {
        TextView choice = (TextView) holder.La(R.id.tv_choice);
        TextView updateSelect = (TextView) holder.La(R.id.tv_choice_content);
        String  choice_char = ChoiceUtils.getChoiceLetter(position);
        choice.setText(choice_char);
        //判断选中项，变色
        if (selectedAnswer != null&&selectedAnswer.contains(choice_char)) {
            choice.setTextColor(mContext.getResources().getColor(R.color.white));
            choice.setBackgroundResource(R.drawable.round_right_shape);
        }
        updateSelect.setText((CharSequence) contents.get(position));
    }
}
