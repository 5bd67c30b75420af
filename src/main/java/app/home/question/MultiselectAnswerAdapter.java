/*
 * Lists the answer options of a multiple-choice question in a RecyclerView. Each row shows the
 * letter ChoiceUtil gives for its position and the text at the same position in contents. A row
 * whose letter appears in the question's right answer gets white text on the multi-select correct
 * background, and every other row gets the normal option style.
 */
package app.home.question;

import android.content.Context;
import android.widget.TextView;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.bean.result.TiKuKaoShiBean;
import com.zalvetra.doctor.fragment.questionFragments.MultiselectFragment;

import java.util.List;

import app.util.ChoiceUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * contents is read by position, so it needs at least as many entries as mData. The row's data
 * object itself is never read. The match uses contains: with the right answer "AC", a row lettered
 * "C" is marked. A null right answer leaves every row plain. Both branches set the color and the
 * background, so a recycled row never keeps an old highlight.
 */
public class MultiselectAnswerAdapter extends CommonAdapter {public final MultiselectFragment fragment;public final TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX question;public final List contents;public MultiselectAnswerAdapter(MultiselectFragment fragment, Context mContext, int mLayoutId, List mData, TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX question, List contents) {super(mContext, mLayoutId, mData);this.fragment = fragment;this.question = question;this.contents = contents;}@Override public void convert(ViewHolder holder, Object object, int position) {TextView choice = (TextView) holder.getView(R.id.tv_choice);TextView content = (TextView) holder.getView(R.id.tv_choice_content);String choiceText = ChoiceUtil.getChoiceLetter(position);choice.setText(choiceText);if (question.getRightAnswer() != null && question.getRightAnswer().contains(choiceText)) {choice.setTextColor(mContext.getResources().getColor(R.color.white));choice.setBackgroundResource(R.drawable.bg_multisnormal_right_shape);} else {choice.setTextColor(mContext.getResources().getColor(R.color.tg_color4));choice.setBackgroundResource(R.drawable.bg_option_shape);}content.setText((CharSequence) contents.get(position));}}
