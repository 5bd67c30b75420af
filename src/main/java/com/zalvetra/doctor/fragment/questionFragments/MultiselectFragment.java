/*
 * Reuses the single-choice page and its initView flow and overrides only the hooks that initView
 * calls. isMultiple changes the choice mode used in exam mode. The answer adapter and both layout
 * managers come from the multiple-choice classes instead of the single-choice ones.
 */
package com.zalvetra.doctor.fragment.questionFragments;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvetra.doctor.R;
import com.zhy.adapter.recyclerview.CommonAdapter;

import app.home.question.MultiselectAnswerAdapter;
import app.home.question.MultiselectOptionLayoutManager;
import app.home.question.MultiselectExplainLayoutManager;

import java.util.List;

/**
 * 多选题：同单选题的页面，选项可选多个，正确答案用多选的样式标出。
 */
public class MultiselectFragment extends SingleFragment {

    public static MultiselectFragment newInstance() {
        return new MultiselectFragment();
    }

    /**
     * Read by SingleFragment.initView and passed to showChoices as the choice mode when the page
     * is in exam mode.
     */
    @Override
    public boolean isMultiple() {
        return true;
    }

    @Override
    public CommonAdapter createAnswerAdapter(List options) {
        return new MultiselectAnswerAdapter(this, mContext, R.layout.options_item, options, question, options);
    }

    @Override
    public LinearLayoutManager createOptionLayoutManager() {
        return new MultiselectOptionLayoutManager(this, mContext);
    }

    @Override
    public LinearLayoutManager createExplainLayoutManager() {
        return new MultiselectExplainLayoutManager(this, mContext);
    }
}
