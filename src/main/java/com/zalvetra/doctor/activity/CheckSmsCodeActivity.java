/*
 * Second step of the code flow: next sends the typed code with the phone to VerifyPresenter, and a
 * successful check lands in showSmsCode, which opens PasswordSettingActivity and finishes this
 * page; sendAgain asks for a new code.
 */
package com.zalvetra.doctor.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.bean.result.BaseResult;
import com.zalvetra.doctor.bean.result.TGSMSCode;
import com.zalvetra.doctor.customView.ClearEditText;
import com.zalvetra.doctor.customView.TGTitle;

import app.base.BaseMvpActivity;
import app.doctor.presenter.VerifyPresenter;
import app.listener.CheckSmsTextWatcher;
import app.listener.CheckSmsTitleListener;
import app.util.ToastUtil;
import app.view.callback.SmsCodeView;

/**
 * 注册、找回密码的第二步：填短信验证码，服务器校验通过后去设置密码。extras 为 RegisterPhone、FromType，去设置密码时再带上验证码 SmsCode。
 */
public class CheckSmsCodeActivity extends BaseMvpActivity<SmsCodeView, VerifyPresenter> implements SmsCodeView {

    @BindView(R.id.title)
    public TGTitle title;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.et_msg_code)
    public ClearEditText etMsgCode;
    @BindView(R.id.btn_next)
    public Button btnNext;

    public String phone;
    /**
     * Passed on unchanged to the password page and used by sendAgain to pick the code type.
     */
    public String fromType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_sms_code;
    }

    @Override
    public VerifyPresenter createPresenter() {
        return new VerifyPresenter();
    }

    @Override
    public void initData() {
        phone = getIntent().getStringExtra("RegisterPhone");
        fromType = getIntent().getStringExtra("FromType");
    }

    @Override
    public void initView() {
        tvPhone.setText("验证码已发送至 " + phone);
    }

    @Override
    public void initListener() {
        etMsgCode.addTextChangedListener(new CheckSmsTextWatcher(this));
        title.setTitleListener(new CheckSmsTitleListener(this));
    }

    @OnClick(R.id.btn_next)
    public void next() {
        // The code is trimmed before sending, matching what showSmsCode later forwards.
        presenter.verifyCode(phone, etMsgCode.getText().toString().trim());
    }

    @OnClick(R.id.tv_resend)
    public void sendAgain() {
        // "Register" picks one code type and any other FromType, null included, picks the other;
        // calling equals on the literal keeps a null from throwing.
        presenter.sendCode(phone, "Register".equals(fromType) ? 1 : 2);
    }

    @Override
    public void showSmsCode(TGSMSCode smsCode) {
        Bundle bundle = new Bundle();
        bundle.putString("RegisterPhone", phone);
        bundle.putString("FromType", fromType);
        // The code is re-read from the field rather than taken from smsCode, whose contents are
        // not used.
        bundle.putString("SmsCode", etMsgCode.getText().toString().trim());
        openActivity(PasswordSettingActivity.class, bundle);
        // Finishing keeps the back key on the password page from returning to this step.
        finish();
    }

    @Override
    public void showSmsError(String errorMessage) {
        ToastUtil.show(errorMessage);
    }

    @Override
    public void onSmsResult(BaseResult result) {
        // Shows the same toast whatever the result holds.
        ToastUtil.show("验证码已重新发送");
    }
}
