/*
 * Entry page before login, offering password login, registration, SMS login, or entering without
 * an account. The login screens finish after a successful login, so control returns here. onResume
 * then sees the stored login flag and moves on. enterApp picks the next screen and closes this
 * one.
 */
package com.zalvetra.doctor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.zalvetra.doctor.R;

import app.base.BaseMvpActivity;
import app.base.BasePresenter;
import app.listener.LoginGuidanceAgreementSpan;
import app.listener.LoginGuidancePrivacySpan;
import app.util.AppPrefs;

/**
 * 登录引导页：密码登录、注册、短信登录或先随便看看。登录成功回到这里时直接进入应用。
 */
public class LoginGuidanceActivity extends BaseMvpActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_guidance;
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter: this page makes no requests of its own.
        return null;
    }

    @Override
    public void initView() {
        TextView tvAgreement = findViewById(R.id.tv_agreement);
        String text = tvAgreement.getText().toString();
        SpannableString span = new SpannableString(text);
        span.setSpan(new LoginGuidanceAgreementSpan(this), text.indexOf("《用户协议》"), text.indexOf("《用户协议》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new LoginGuidancePrivacySpan(this), text.indexOf("《隐私政策》"), text.indexOf("《隐私政策》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAgreement.setText(span);
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 登录页、短信登录页成功后返回这里
        if (AppPrefs.isLogin()) {
            // onResume also runs when the page is first shown, so a user who is already logged in
            // passes straight through without seeing the choices.
            enterApp();
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                openActivity(LoginActivity.class);
                break;
            case R.id.btn_register:
                Bundle bundle = new Bundle();
                bundle.putString("FromType", "Register");
                openActivity(RegisterActivity.class, bundle);
                break;
            case R.id.tv_duanxin:
                openActivity(SMSLoginActivity.class);
                break;
            case R.id.tv_kankan:
                enterApp();
                break;
        }
    }

    // 选过考试的进首页，否则先选考试
    private void enterApp() {
        // The target is chosen from the stored exam choice at the moment of the call.
        Intent intent = new Intent(this, AppPrefs.getHasChooseExam() ? MainActivity.class : ChooseExamActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target in the task and
        // removes the activities above it, instead of stacking a new copy. finish then takes this
        // page off the stack, so back does not return to it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }
}
