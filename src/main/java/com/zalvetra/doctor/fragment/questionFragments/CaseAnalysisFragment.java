/*
 * Shows one case-analysis question taken from the "question" argument. The view shows its type
 * name as the title, the stem text with an optional first image, and a RecyclerView of
 * explanations. initView sets the sbjType and sbjId fields inherited from BaseQuestionFragmnet
 * before calling setQuestionText. It then wires the radio-group listener and the explanation
 * adapter, while onClick handles the back and correction buttons.
 */
package com.zalvetra.doctor.fragment.questionFragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.base.BaseQuestionFragmnet;
import com.zalvetra.doctor.bean.result.TiKuKaoShiBean;
import com.zalvetra.doctor.customView.AutoSplitTextView;

import app.home.question.CaseAnalysisCheckListener;
import app.home.question.CaseExplainAdapter;

import java.util.List;

public class CaseAnalysisFragment extends BaseQuestionFragmnet {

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
    @BindView(R.id.rv_case_anwser)
    public RecyclerView rv_case_anwser;
    @BindView(R.id.rg_case)
    public RadioGroup rg_case;

    public String stemImageUrl;

    public static CaseAnalysisFragment newInstance() {
        return new CaseAnalysisFragment();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.case_analysis_layout;
    }


    @Override
    public void initView() {
        Bundle bundle = getArguments();

        // The correction icon and the tv_soucang text are made visible and the text is set to the
        // 纠错 label; onClick sends both to the correction screen.
        iv_correct.setVisibility(View.VISIBLE);
        tv_soucang.setVisibility(View.VISIBLE);
        tv_soucang.setText("纠错");

        // The argument must be present, because every later line dereferences question.
        question  = (TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX)bundle.getSerializable("question");

        String sbjTypeName = question.getSbjTypeName();
        tv_special_titile.setText(sbjTypeName);

        String sbjContent = question.getSbjContent();
        // Turns literal backslash-n pairs into real line breaks, e.g. "A\\nB" becomes two lines.
        sbjContent = sbjContent.replace("\\n","\n");

        List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstImgBean> fullImg = question.getFullImg();
        // sbjType and sbjId are base-class fields, set here before sbjType is passed to
        // setQuestionText.
        sbjType = question.getSbjType();
        sbjId = question.getSbjId();
        // Only the first image is used; a null or empty list passes a null URL to setQuestionText.
        if (fullImg != null && fullImg.size() > 0 ){
            TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstImgBean imgBean = fullImg.get(0);
            stemImageUrl = imgBean.getSrc();
        }else {
            stemImageUrl = null;
        }
        setQuestionText(tv_stem,iv_single_stem_image,sbjType,sbjContent,stemImageUrl);

        rg_case.setOnCheckedChangeListener(new CaseAnalysisCheckListener(this));
        rv_case_anwser.setLayoutManager(new LinearLayoutManager(mContext));
        List lstExplain = question.getLstExplain();
        String explainPoint = question.getExplainPoint();
        // The explanation adapter receives this fragment together with the question's raw
        // explanation list.
        CaseExplainAdapter adapter = new CaseExplainAdapter(this,mContext,R.layout.item_case_anwser,lstExplain);
        rv_case_anwser.setAdapter(adapter);
    }

    @OnClick({R.id.btn_datika_back,R.id.iv_correct,R.id.tv_soucang})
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
