/*
 * Fills a question page in initView from the serialized question: the type title, the stem text
 * with its first image, and the option list. In exam mode the analysis block is hidden and the
 * options go to showChoices, with the choice mode taken from isMultiple. Otherwise the answer
 * adapter shows the options, a line shows the right answer and, when present, the user's reply,
 * and the explanation list is filled. Subclasses change only isMultiple and the three create
 * methods, which initView calls in that order.
 */
package com.zalvetra.doctor.fragment.questionFragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.base.BaseQuestionFragmnet;
import com.zalvetra.doctor.bean.result.TiKuKaoShiBean;
import com.zalvetra.doctor.customView.AutoSplitTextView;
import com.zhy.adapter.recyclerview.CommonAdapter;

import app.home.question.SingleAnswerAdapter;
import app.home.question.SingleOptionLayoutManager;
import app.home.question.SingleExplainLayoutManager;

import java.util.List;

/**
 * 单选题：题干、选项和解析。考试中选项可作答（答案记到答题卡），其余地方标出正确答案并显示解析。
 * The question arrives as the serializable "question" argument.
 */
public class SingleFragment extends BaseQuestionFragmnet {

    @BindView(R.id.tv_special_titile)
    public TextView tv_special_titile;
    @BindView(R.id.tv_single_question_content)
    public AutoSplitTextView tv_stem; //题干内容
    @BindView(R.id.iv_single_stem_image)
    public ImageView iv_single_stem_image;
    @BindView(R.id.iv_correct)
    public ImageView iv_correct;
    @BindView(R.id.tv_soucang)
    public TextView tv_soucang;
    @BindView(R.id.btn_datika_back)
    public ImageView btn_datika_back;
    @BindView(R.id.rlv_single_option)
    public RecyclerView rlv_single_option;
    @BindView(R.id.ll_single_analysis)
    public View ll_single_analysis;
    @BindView(R.id.tv_single_right_answer)
    public TextView tv_single_right_answer;
    @BindView(R.id.rlv_single_jiexi)
    public RecyclerView rlv_single_jiexi;

    /**
     * URL of the first stem image, or null when the question has no images. Set in initView.
     */
    public String stemImageUrl;

    public static SingleFragment newInstance() {
        return new SingleFragment();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.single_layout;
    }

    @Override
    public void initView() {
        // Requires arguments that hold a serializable "question". newInstance sets none, so
        // callers must add them before the view is created.
        Bundle bundle = getArguments();

        iv_correct.setVisibility(View.VISIBLE);
        tv_soucang.setVisibility(View.VISIBLE);
        tv_soucang.setText("纠错");

        // question, sbjType and sbjId are inherited fields, filled here from the argument.
        question = (TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX) bundle.getSerializable("question");
        tv_special_titile.setText(question.getSbjTypeName());
        sbjType = question.getSbjType();
        sbjId = question.getSbjId();
        List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstImgBean> fullImg = question.getFullImg();
        // Only the first image is shown.
        stemImageUrl = fullImg != null && fullImg.size() > 0 ? fullImg.get(0).getSrc() : null;
        // The literal two characters backslash and n in the stem become real line breaks, so
        // "A\nB" as stored is shown on two lines.
        setQuestionText(tv_stem, iv_single_stem_image, sbjType, question.getSbjContent().replace("\\n", "\n"), stemImageUrl);

        // The layout manager is set before either branch, so both the exam choices and the review
        // adapter use it.
        rlv_single_option.setLayoutManager(createOptionLayoutManager());
        List options = question.getLstSubjectOptions();
        if (isExam()) {
            ll_single_analysis.setVisibility(View.GONE);
            showChoices(rlv_single_option, options, sbjId, isMultiple());
        } else {
            rlv_single_option.setAdapter(createAnswerAdapter(options));
            // Example: with right answer B and reply C, the line reads 正确答案：B, then a full-width
            // space, then 你的答案：C. With an empty reply only the first part is shown.
            String answer = "正确答案：" + question.getRightAnswer();
            if (!TextUtils.isEmpty(question.getReplyAnswer())) {
                answer += "　你的答案：" + question.getReplyAnswer();
            }
            tv_single_right_answer.setText(answer);
            rlv_single_jiexi.setLayoutManager(createExplainLayoutManager());
            rlv_single_jiexi.setAdapter(createExplainAdapter(question));
        }
    }

    /**
     * Hook overridden by the multiple-choice page. Its value is passed straight to showChoices.
     */
    public boolean isMultiple() {
        return false;
    }

    /**
     * Used only outside exam mode. The options list is passed as both the data list and the last
     * argument.
     */
    public CommonAdapter createAnswerAdapter(List options) {
        return new SingleAnswerAdapter(this, mContext, R.layout.options_item, options, question, options);
    }

    public LinearLayoutManager createOptionLayoutManager() {
        return new SingleOptionLayoutManager(this, mContext);
    }

    public LinearLayoutManager createExplainLayoutManager() {
        return new SingleExplainLayoutManager(this, mContext);
    }

    /**
     * The correction icon and the correction text share one action.
     */
    @OnClick({R.id.btn_datika_back, R.id.iv_correct, R.id.tv_soucang})
    public void onClick(View view) {
        // The correction icon and text fall through to the same case. Clicks from any other id do
        // nothing.
        switch (view.getId()) {
            case R.id.btn_datika_back:
                // Finishes the whole host activity, not just this fragment.
                mActivity.finish();
                break;
            case R.id.iv_correct:
            case R.id.tv_soucang:
                startCorrectActivity();
                break;
        }
    }
}
