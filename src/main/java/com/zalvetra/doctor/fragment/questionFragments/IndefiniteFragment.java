/*
 * Shows an indefinite-choice question from the "question" argument. The view holds a stem with an
 * optional image, then the first sub-question's text, option list, time used, correct rate, right
 * answer and explanations. A touch listener on move_image acts on the scrolling stem area. In exam
 * mode the analysis block is hidden and the options are passed to showChoices as answerable;
 * otherwise the answer and explanations stay visible. onClick handles the back and correction
 * buttons.
 */
package com.zalvetra.doctor.fragment.questionFragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.base.BaseQuestionFragmnet;
import com.zalvetra.doctor.bean.result.TiKuKaoShiBean;
import com.zalvetra.doctor.customView.AutoSplitTextView;

import app.client.core.adapter.exam.IndefiniteExplainAdapter;
import app.home.question.ChoiceAdapter;
import app.home.question.IndefiniteOptionLayoutManager;
import app.home.question.IndefiniteExplainLayoutManager;
import app.home.question.ResizeTouchListener;

import java.util.List;

public class IndefiniteFragment extends BaseQuestionFragmnet {

    @BindView(R.id.tv_special_titile)
    public TextView tv_special_titile;
    @BindView(R.id.tv_indefinite_stem_content)
    public AutoSplitTextView tv_stem; //题干内容
    @BindView(R.id.iv_stem_image)
    public ImageView iv_stem;
    @BindView(R.id.tv_indefinite_sub_content)
    public TextView tv_sub;
    @BindView(R.id.iv_indefinite_sub_image)
    public ImageView iv_sub;
    @BindView(R.id.iv_correct)
    public ImageView iv_correct;
    @BindView(R.id.tv_soucang)
    public TextView tv_soucang;
    @BindView(R.id.btn_datika_back)
    public ImageView btn_datika_back;
    @BindView(R.id.indefinite_move_image)
    public ImageView move_image;
    @BindView(R.id.indefinite_src_content)
    public ScrollView src_content;
    @BindView(R.id.rlv_indefinite_sub_option)
    public RecyclerView rlv_sub_option;
    @BindView(R.id.rlv_indefinite_sub_jiexi)
    public RecyclerView rlv_sub_jiexi;
    @BindView(R.id.tv_indefinite_sub_use)
    public TextView tv_indefinite_sub_use;
    @BindView(R.id.tv_indefinite_sub_rate)
    public TextView tv_indefinite_sub_rate;
    @BindView(R.id.tv_indefinite_sub_right_answer)
    public TextView tv_sub_right_answer;
    @BindView(R.id.ll_indefinite_analysis)
    public View ll_analysis;

    /**
     * Each URL is null when its image list is null or empty.
     */
    public String stemImageUrl;
    public String subImageUrl;

    // 供外部回调类访问本页面的上下文
    public static Context getFragmentContext(IndefiniteFragment fragment) {
        return fragment.mContext;
    }

    public static Context getHostContext(IndefiniteFragment fragment) {
        return fragment.mContext;
    }

    public static IndefiniteFragment newInstance() {
        return new IndefiniteFragment();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.indefinite_layout;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();

        iv_correct.setVisibility(View.VISIBLE);
        tv_soucang.setVisibility(View.VISIBLE);
        tv_soucang.setText("纠错");

        // The argument must be present, since question is dereferenced right after this.
        question = (TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX) bundle.getSerializable("question");

        this.question.getIsCollect();

        String sbjTypeName = this.question.getSbjTypeName();
        tv_special_titile.setText(sbjTypeName);

        String sbjContent = this.question.getSbjContent();
        // Literal backslash-n pairs become real line breaks, e.g. "A\\nB" shows on two lines.
        sbjContent = sbjContent.replace("\\n", "\n");

        List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstImgBean> fullImg = this.question.getFullImg();
        sbjType = this.question.getSbjType();
        sbjId = this.question.getSbjId();
        // Only the stem's first image is shown; no image gives a null URL.
        if (fullImg != null && fullImg.size() > 0) {
            TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstImgBean imgBean = fullImg.get(0);
            stemImageUrl = imgBean.getSrc();
        } else {
            stemImageUrl = null;
        }
        setQuestionText(tv_stem, iv_stem, sbjType, sbjContent, stemImageUrl);

        bindMoveImage(move_image, src_content);

        // The option list gets its layout manager even when there are no sub-questions.
        rlv_sub_option.setLayoutManager(new IndefiniteOptionLayoutManager(this, mContext));
        if (this.question != null) {
            List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean> lstTExamSubjects = this.question.getLstTExamSubjects();
            // Only the first sub-question is displayed; with none, the option, answer and
            // explanation views are left unfilled.
            if (lstTExamSubjects != null && lstTExamSubjects.size() > 0) {
                TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean lstTExamSubjectsBean = lstTExamSubjects.get(0);
                String subContent = lstTExamSubjectsBean.getSbjContent();
                // Sub-question text gets the same backslash-n conversion as the stem.
                subContent = subContent.replace("\\n", "\n");

                List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean.LstImgBeanX> subFullImg = lstTExamSubjectsBean.getFullImg();
                if (subFullImg != null && subFullImg.size() > 0) {
                    subImageUrl = subFullImg.get(0).getSrc();
                } else {
                    subImageUrl = null;
                }
                setTextWithImage(tv_sub, iv_sub, subContent, subImageUrl);

                com.zhy.adapter.recyclerview.CommonAdapter baseRecyclerAdapter = createOptionAdapter(lstTExamSubjectsBean);
                rlv_sub_option.setAdapter(baseRecyclerAdapter);

                String rightAnswer = lstTExamSubjectsBean.getRightAnswer();
                int timeUse = lstTExamSubjectsBean.getTimeUse();
                String correctRate = lstTExamSubjectsBean.getCorrectRate();
                // A time of 0 shows as "--"; e.g. 45 shows as "45秒".
                if (timeUse == 0){
                    tv_indefinite_sub_use.setText("--");
                }else {
                    tv_indefinite_sub_use.setText(timeUse + "秒");
                }
                // A null or empty rate shows "--"; e.g. "80" shows as "80%", so the rate arrives
                // without its own percent sign.
                if (correctRate == null || TextUtils.isEmpty(correctRate)){
                    tv_indefinite_sub_rate.setText("--");
                }else {
                    tv_indefinite_sub_rate.setText(correctRate + "%");
                }
                tv_sub_right_answer.setText(rightAnswer);

                rlv_sub_jiexi.setLayoutManager(new IndefiniteExplainLayoutManager(this,mContext));
                String explainPoint = lstTExamSubjectsBean.getExplainPoint();
                List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean.LstExplainBean> lstExplain = lstTExamSubjectsBean.getLstExplain();
                IndefiniteExplainAdapter indefiniteExplainAdapter = new IndefiniteExplainAdapter(mContext,lstExplain,explainPoint);
                rlv_sub_jiexi.setAdapter(indefiniteExplainAdapter);
                // Outside exam mode the analysis block keeps its layout visibility and shows the
                // answer, time, rate and explanations filled above.
                if (isExam()) {
                    // 考试中选项可作答，答案和解析不显示
                    ll_analysis.setVisibility(View.GONE);
                    // sbjId here is the outer question's id, not the sub-question's.
                    showChoices(rlv_sub_option, lstTExamSubjectsBean.getLstSubjectOptions(), sbjId, true);
                }
            }
        }
    }

    /**
     * Builds the option adapter from the sub-question's option list and right answer; the same
     * list is passed twice, once as the items and again as the last argument.
     */
    @NonNull
    public com.zhy.adapter.recyclerview.CommonAdapter createOptionAdapter(TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean subject) {
        List options = subject.getLstSubjectOptions();
        String rightAnswer = subject.getRightAnswer();
        /**
         * 设置选项
         */
        return new ChoiceAdapter(this, mContext, R.layout.options_item, options, rightAnswer, options);
    }

    /**
     * Touches on move_image go to ResizeTouchListener, which receives this fragment and the
     * scrolling stem area.
     */
    public void bindMoveImage(ImageView move_image, ScrollView src_content) {
        move_image.setOnTouchListener(new ResizeTouchListener(this, src_content));
    }

    @OnClick({R.id.btn_datika_back, R.id.iv_correct, R.id.tv_soucang})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_datika_back:
                mActivity.finish();
                break;
            case R.id.iv_correct:
            case R.id.tv_soucang:
                startCorrectActivity();
                break;
        }
    }

}
