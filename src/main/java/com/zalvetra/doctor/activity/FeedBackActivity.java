/*
 * Lets the user pick a feedback type and write text, then sends the phone number, type ID and
 * trimmed text through SuggestionPresenter and closes once the result is "true". choose keeps
 * exactly one of the three type views selected and keeps typeId in step with it. initView calls
 * choose with the suggestion view, so typeId has a value before any submit. The static getters
 * expose the two length limits to code outside the class.
 */
package com.zalvetra.doctor.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.bean.result.BaseResult;

import app.base.BaseMvpActivity;
import app.doctor.presenter.SuggestionPresenter;
import app.listener.FeedBackTextWatcher;
import app.util.AppPrefs;
import app.util.ToastUtil;
import app.view.callback.CommitResultView;

/**
 * App feedback: one of three types, a text of minLength to maxLength characters (FeedBackTextWatcher greys the
 * submit button below the minimum, cuts the text at the maximum and shows the count), sent with the user's phone
 * through SuggestionPresenter (Android.Product.SubmitCosumerSuggestion).
 */
public class FeedBackActivity extends BaseMvpActivity<CommitResultView, SuggestionPresenter> implements CommitResultView {
    @BindView(R.id.btn_submit)
    public TextView btnSubmit;
    @BindView(R.id.tv_zishu)
    public TextView tvZishu;
    @BindView(R.id.et_content)
    public EditText etContent;
    @BindView(R.id.tv_type_suggest)
    public TextView tvTypeSuggest;
    @BindView(R.id.tv_type_problem)
    public TextView tvTypeProblem;
    @BindView(R.id.tv_type_other)
    public TextView tvTypeOther;

    /**
     * Both limits are compared with String.length of the trimmed text, so with minLength 10 a
     * nine-character entry is refused with a prompt.
     */
    public int minLength = 10;
    public int maxLength = 200;
    /** TypeID sent with the feedback: "1" 功能建议, "2" 使用问题, "3" 其他. */
    public String typeId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public SuggestionPresenter createPresenter() {
        return new SuggestionPresenter();
    }

    @Override
    public void initView() {
        choose(tvTypeSuggest);
    }

    @Override
    public void initListener() {
        etContent.addTextChangedListener(new FeedBackTextWatcher(this));
    }

    public static int getMinLength(FeedBackActivity activity) {
        return activity.minLength;
    }

    public static int getMaxLength(FeedBackActivity activity) {
        return activity.maxLength;
    }

    @OnClick({R.id.tv_type_suggest, R.id.tv_type_problem, R.id.tv_type_other})
    public void choose(View view) {
        tvTypeSuggest.setSelected(view == tvTypeSuggest);
        tvTypeProblem.setSelected(view == tvTypeProblem);
        tvTypeOther.setSelected(view == tvTypeOther);
        // Any view that is neither of the first two maps to "3"; for example, tapping
        // tv_type_problem selects only that view and sets "2".
        typeId = view == tvTypeSuggest ? "1" : view == tvTypeProblem ? "2" : "3";
    }

    @OnClick({R.id.btn_back, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_submit:
                // Trimming before the check means outer spaces do not count toward minLength: "
                // abc  " has length 3.
                String content = etContent.getText().toString().trim();
                if (content.length() < minLength) {
                    ToastUtil.show("请至少输入" + minLength + "个字");
                    // Returning instead of breaking makes sure nothing is sent for text that is
                    // too short.
                    return;
                }
                // A logged-out user sends an empty phone string in place of the stored number.
                presenter.submitSuggestion(AppPrefs.isLogin() ? AppPrefs.getUserPhone() : "", typeId, content);
                break;
        }
    }

    @Override
    public void onCommitResult(BaseResult result) {
        // Only the exact string "true" counts as success; any other value, null included, keeps
        // the screen open so the user can try again.
        if (TextUtils.equals(result.getResult(), "true")) {
            ToastUtil.show("提交成功，感谢您的反馈");
            finish();
        } else {
            ToastUtil.show("提交失败，请稍后重试");
        }
    }
}
