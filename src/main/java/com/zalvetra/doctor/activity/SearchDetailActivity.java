/*
 * Shows one exam question by adding the matching question fragment to fl_search_detail. The
 * question arrives in the launching Intent as a Serializable extra under "question". initView
 * picks the fragment class from the question's sbjType and passes the fragment the same question
 * in a Bundle under the same key. It then tags the fragment and commits the add at once.
 * createPresenter returns null, and the data, listener and retry hooks are empty.
 */
package com.zalvetra.doctor.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.bean.result.TiKuKaoShiBean;
import com.zalvetra.doctor.fragment.questionFragments.CaseAnalysisFragment;
import com.zalvetra.doctor.fragment.questionFragments.IndefiniteFragment;
import com.zalvetra.doctor.fragment.questionFragments.MultiselectFragment;
import com.zalvetra.doctor.fragment.questionFragments.SingleFragment;

import app.base.BaseMvpActivity;
import app.base.BasePresenter;

public class SearchDetailActivity extends BaseMvpActivity {

    @BindView(R.id.fl_search_detail)
    public FrameLayout fl_search_detail;

    public Context mContext;
    /**
     * Tag of the fragment added in initView; several sbjType values share one tag.
     */
    public String mTag;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_detail;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        // A missing extra leaves question null, and getSbjType below then throws
        // NullPointerException.
        TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX question = (TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX) getIntent().getSerializableExtra("question"); //获取参数中的数据
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        int sbjType = question.getSbjType();// 获取题型
        mTag = "";
        Fragment fragment = null;
        Bundle bundle = new Bundle(); //创建Bundle 传递参数
        bundle.putSerializable("question",question);
        // Mapping: 2 goes to MultiselectFragment with tag "2"; 16 or 51 to IndefiniteFragment with
        // tag "16"; 5 or 10 to CaseAnalysisFragment with tag "10"; any other value to
        // SingleFragment with tag "1". A type-51 question is therefore found under tag "16".
        switch (sbjType) {
            case 2: //多选题
                mTag = String.valueOf(2);
                fragment = MultiselectFragment.newInstance();
                fragment.setArguments(bundle);
                // The arguments are set before the add is committed, so the question is already
                // attached when the fragment is added.
                transaction.add(R.id.fl_search_detail, fragment, mTag).commit();
                break;
            case 16:
            case 51:
                mTag = String.valueOf(16);
                fragment = IndefiniteFragment.newInstance();
                fragment.setArguments(bundle);
                transaction.add(R.id.fl_search_detail, fragment, mTag).commit();
                break;
            case 5:
            case 10: //病例分析题
                mTag = String.valueOf(10);
                fragment = CaseAnalysisFragment.newInstance();
                fragment.setArguments(bundle);
                transaction.add(R.id.fl_search_detail, fragment, mTag).commit();
                break;
            default: //单选题
                mTag = String.valueOf(1);
                fragment = SingleFragment.newInstance();
                fragment.setArguments(bundle);
                transaction.add(R.id.fl_search_detail, fragment, mTag).commit();
                break;
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public boolean isSwipeEnabled() {
        return false;
    }

    @Override
    public boolean isLoadingEnabled() {
        return false;
    }

    @Override
    public void onRetry() {

    }
}
