/*
 * Provides the shared base for question screens: subclasses supply a layout and initView, and the
 * base inflates the layout, binds views through ButterKnife and hides the title when the
 * "IsNoteView" argument is set. It also offers helpers for text with images, explanations and
 * opening CorrectActivity. In exam mode, showChoices stores the option list, answer id and
 * multiple flag in fields. Each tap in onItemClick then reads the cached UserAnswer from
 * ExamCacheManager, updates its reply letters, saves it and calls showChoices again with those
 * stored fields to redraw. mContext is set in onAttach and cleared in onDetach, so image loading
 * needs the fragment attached.
 */
package com.zalvetra.doctor.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalvetra.doctor.R;
import com.zalvetra.doctor.activity.CorrectActivity;
import com.zalvetra.doctor.bean.result.TiKuKaoShiBean;
import com.zalvetra.doctor.bean.result.UserAnswer;
import com.zalvetra.doctor.customView.AutoSplitTextView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import app.base.BaseMvpActivity;
import app.base.QuestionImageTarget;
import app.client.core.adapter.exam.IndefiniteExplainAdapter;
import app.home.question.ChoiceAdapter;
import app.util.ChoiceUtil;
import app.util.ExamCacheManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
* 描述：BaseQuestionFragmnet
*/
public abstract class BaseQuestionFragmnet extends Fragment implements MultiItemTypeAdapter.OnItemClickListener {
    
    @BindView(R.id.title)
    public View title;
        
    /**
     * Host activity, kept from onAttach until onDetach and null outside that window.
     */
    public Context mContext;
    /**
     * sbjId and sbjType are what startCorrectActivity sends, as strings, under "SubjectID" and
     * "SubjectType".
     */
    public int sbjId;
    public int sbjType;
    public TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX question;
    public BaseMvpActivity mActivity;

    public Unbinder unbinder;
    /**
     * Kept across view destruction, so a later onCreateView reuses the same inflated view instead
     * of inflating again.
     */
    public View rootView;

    // 考试中作答的选项列表、题目 id（答题卡上的）和是否可多选
    public RecyclerView optionList;
    public List optionContents;
    public int answerId;
    public boolean multiple;
    
    public void startCorrectActivity(){
        Intent intent = new Intent(mContext, CorrectActivity.class);
        intent.putExtra("SubjectID", String.valueOf(sbjId));
        intent.putExtra("SubjectType", String.valueOf(sbjType));
        startActivity(intent);
        
    }
    
    /**
     * The image view is only touched when img is non-null; otherwise it keeps whatever it showed
     * before.
     */
    public void setQuestionText(AutoSplitTextView text, ImageView imageView, int type, String content, String img){
        text.setText(content);
        text.setquestionType(type);
        if (img != null) {
            loadImage(img, imageView);
        }
    }
    
    public TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX getQuestion() {
        return question;
    }
    
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mContext = activity;
    }
      
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuse keeps the old view tree, and binding still runs every time because onDestroyView
        // unbinds it.
        if (rootView == null)
            rootView = inflater.inflate(getLayoutResource(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // The host activity must be a BaseMvpActivity, or this cast throws.
        mActivity = (BaseMvpActivity) getActivity();
        // getArguments() must be non-null here and in isExam, or these calls throw. A missing
        // "IsNoteView" key counts as false and leaves the title shown.
        setTitleVisibility(getArguments().getBoolean("IsNoteView",false));
        // initView runs after binding and after mActivity is set, so subclasses can use both.
        initView();

        return rootView;
        
    }
  
    public abstract void initView();

    public abstract int getLayoutResource();

        

    
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound title field; rootView itself is kept for reuse.
        unbinder.unbind();
    }
    
    @Override
    public void onDetach() {
        super.onDetach();
        this.mContext = null;
    }
      
    
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if (rootView == null)
            rootView = view;
        super.onViewCreated(rootView != null ? rootView : view, savedInstanceState);
    }
    
    public void setTitleVisibility(boolean isNote){
        if (isNote){
            title.setVisibility(View.GONE);
        }
    }
    
       
    public void setTextWithImage(TextView text, ImageView img, String textData, String imageData){
        text.setText(textData);
        if (imageData != null) { loadImage(imageData, img); }
    }
    
    
    public void loadImage(String url, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        options.error(R.drawable.load_fail_pic);
        options.placeholder(R.drawable.load_fail_pic);
        options.fitCenter();
        options.skipMemoryCache(true);
        // Both the error and the loading state show load_fail_pic. skipMemoryCache(true) bypasses
        // Glide's in-memory cache for this request. The result goes to a QuestionImageTarget built
        // with this fragment and the view.
        Glide.with(mContext).load(url).apply(options).into(new QuestionImageTarget(this,imageView));
    }

    /**
     * 考试中（"IsExam"）选项可以作答，答案记到答题卡；其余地方直接显示答案和解析
     */
    public boolean isExam() {
        return getArguments().getBoolean("IsExam", false);
    }

    /**
     * 显示可作答的选项，已选的字母标出
     */
    public void showChoices(RecyclerView list, List options, int answerId, boolean multiple) {
        this.optionList = list;
        this.optionContents = options;
        this.answerId = answerId;
        this.multiple = multiple;
        // Each call builds a new ChoiceAdapter from the reply cached for answerId at that moment,
        // so the marked letters reflect the cache as it is now.
        ChoiceAdapter adapter = new ChoiceAdapter(this, mContext, R.layout.options_item, options, ExamCacheManager.getSingleton().getUserAnswer(answerId).getReplyAnswer(), options);
        adapter.setOnItemClickListener(this);
        list.setAdapter(adapter);
    }

    /**
     * 单选换成点的选项；多选和不定项点一次选上、再点取消，字母按顺序存，如 "AC"
     */
    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        UserAnswer.LstTExamSubjectsBean answer = ExamCacheManager.getSingleton().getUserAnswer(answerId);
        String letter = ChoiceUtil.getChoiceLetter(position);
        // A null reply counts as empty, so the first tap on a multiple-choice question just yields
        // the tapped letter.
        String reply = answer.getReplyAnswer() == null ? "" : answer.getReplyAnswer();
        if (!multiple) {
            reply = letter;
        } else if (reply.contains(letter)) {
            reply = reply.replace(letter, "");
        } else {
            // Joining and sorting keeps the letters in order whatever the tap order: reply "C"
            // plus "A" gives "CA", which sorts to "AC".
            char[] letters = (reply + letter).toCharArray();
            Arrays.sort(letters);
            reply = new String(letters);
        }
        answer.setReplyAnswer(reply);
        ExamCacheManager.getSingleton().saveUserAnswer(answer);
        // Redraws from the fields saved by showChoices, so showChoices must have run before any
        // click arrives.
        showChoices(optionList, optionContents, answerId, multiple);
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    /**
     * 题目的解析（考点和各条解析）
     */
    public IndefiniteExplainAdapter createExplainAdapter(TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX question) {
        // The adapter takes the nested LstTExamSubjectsBean.LstExplainBean type, so each
        // question-level explanation is copied field by field, title and content. A null list
        // gives an empty one.
        List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean.LstExplainBean> explains = new ArrayList<>();
        if (question.getLstExplain() != null) {
            for (TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstExplainBean item : question.getLstExplain()) {
                TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean.LstExplainBean explain = new TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean.LstExplainBean();
                explain.setExplainTitle(item.getExplainTitle());
                explain.setExplainContent(item.getExplainContent());
                explains.add(explain);
            }
        }
        return new IndefiniteExplainAdapter(mContext, explains, question.getExplainPoint());
    }
}
