/*
 * Collects an error type from a radio group and a free-text description, checks both on submit,
 * and passes them to SubmitPresenter together with the stored user ID, the phone number and the
 * two IDs from the launching intent. The presenter reports back through the PlainActionView
 * callbacks, and only hideEmptyView acts on them here.
 */
package com.zalvetra.doctor.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.customView.TGTitle;

import app.base.BaseMvpActivity;
import app.doctor.presenter.SubmitPresenter;
import app.listener.CorrectContentWatcher;
import app.listener.CorrectTitleListener;
import app.util.AppPrefs;
import app.util.ToastUtil;
import app.view.callback.PlainActionView;

/**
 * 试题纠错：选择错误类型、描述错误（200 字以内），提交给 SpecialExam 接口。
 * 由答题菜单和试题页的“纠错”打开，参数 "SubjectID"、"SubjectType" 为字符串。
 */
public class CorrectActivity extends BaseMvpActivity<PlainActionView, SubmitPresenter> implements PlainActionView {

    @BindView(R.id.title)
    public TGTitle title;

    @BindView(R.id.rg_scope)
    public RadioGroup rg_scope;

    @BindView(R.id.et_correct_content)
    public EditText et_correct_content;

    @BindView(R.id.tv_num)
    public TextView tv_num;

    public String subjectId;
    public String subjectType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_correct;
    }

    @Override
    public SubmitPresenter createPresenter() {
        return new SubmitPresenter();
    }

    @Override
    public void initData() {
        // Both extras are kept as strings and are parsed with Integer.parseInt only when the user
        // submits, so both must hold numeric text by then.
        subjectId = getIntent().getStringExtra("SubjectID");
        subjectType = getIntent().getStringExtra("SubjectType");
    }

    @Override
    public void initListener() {
        title.setTitleListener(new CorrectTitleListener(this));
        et_correct_content.addTextChangedListener(new CorrectContentWatcher(this));
    }

    @OnClick(R.id.btn_submit)
    public void onClick(View view) {
        // The text is trimmed first, so input made of spaces only counts as empty.
        String content = et_correct_content.getText().toString().trim();
        // With nothing selected, getCheckedRadioButtonId returns -1 and findViewById(-1) returns
        // null, which the check below turns into a prompt.
        RadioButton scope = findViewById(rg_scope.getCheckedRadioButtonId());
        if (scope == null) {
            ToastUtil.show("请选择错误类型");
        } else if (TextUtils.isEmpty(content)) {
            ToastUtil.show("请输入纠错内容");
        } else {
            // The chosen button's visible label is sent as the error type, not its ID, so renaming
            // a button changes the value the server receives.
            presenter.submitCorrection(AppPrefs.getUserID(), AppPrefs.getUserPhone(), Integer.parseInt(subjectId),
                    Integer.parseInt(subjectType), scope.getText().toString(), content);
        }
    }

    @Override
    public void showEmptyView() {
    }

    /**
     * 提交成功。
     */
    @Override
    public void hideEmptyView() {
        ToastUtil.show("提交成功，感谢您的反馈");
        finish();
    }
}
