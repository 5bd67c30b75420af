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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalvetra.doctor.R;
import com.zalvetra.doctor.activity.CorrectActivity;
import com.zalvetra.doctor.bean.result.TiKuKaoShiBean;
import com.zalvetra.doctor.customView.AutoSplitTextView;

import app.base.BaseActivity2;
import app.base.QuestionImageTarget;

/**
* 描述：BaseQuestionFragmnet
*/
public abstract class BaseQuestionFragmnet extends Fragment {
    
    /**
     * Bound by ButterKnife in onCreateView. It is hidden when the "IsNoteView" argument is true.
     */
    @BindView(R.id.title)
    public View title;
        
    public Context mContext;
    public int sbjId;
    public int sbjType;
    public TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX question;
    public BaseActivity2 mActivity;

    public Unbinder unbinder;
    public View rootView;
    
    /**
     * Both ids are sent as String extras, not as ints.
     */
    public void startCorrectActivity(){
        Intent intent = new Intent(mContext, CorrectActivity.class);
        intent.putExtra("SubjectID", String.valueOf(sbjId));
        intent.putExtra("SubjectType", String.valueOf(sbjType));
        startActivity(intent);
        
    }
    
    public void setQuestionText(AutoSplitTextView text, ImageView imageView, int type, String content, String img){
        text.setText(content);
        text.setquestionType(type);
        // The image load is skipped only when img is null. An empty string still goes to
        // loadImage.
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
        // Set on attach and cleared on detach. loadImage hands it to Glide, so images should only
        // be loaded while the fragment is attached.
        this.mContext = activity;
    }
      
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated only once and kept across view recreation, but it is bound again on
        // every call.
        if (rootView == null)
            rootView = inflater.inflate(getLayoutResource(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // The host activity must be a BaseActivity2, or this cast throws.
        mActivity = (BaseActivity2) getActivity();
        // Every instance needs an arguments Bundle, because a null from getArguments() throws
        // here.
        setTitleVisibility(getArguments().getBoolean("IsNoteView",false));
        // Runs after binding, so subclasses can use their bound views.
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
        // unbind clears the bound fields. A second call throws IllegalStateException.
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
    
    /**
     * This only ever hides the title and never makes it visible again.
     */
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
        // The same drawable is used for both the placeholder and the error state.
        options.error(R.drawable.load_fail_pic);
        options.placeholder(R.drawable.load_fail_pic);
        options.zA();
        options.oc(true);
        Glide.with(mContext).load(url).apply(options).into(new QuestionImageTarget(this,imageView));
    }
}
