/*
 * Collects a phone number and asks the presenter to send a verification code, for registration or
 * for password recovery depending on the FromType extra. The presenter's answer arrives in
 * onOperationResult. Success forwards the phone and flow type to CheckSmsCodeActivity and closes
 * this page. A failure offers a dialog that leads to login or to registration.
 */
package com.zalvetra.doctor.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.bean.result.BaseResult;
import com.zalvetra.doctor.customView.ClearEditText;
import com.zalvetra.doctor.customView.TGTitle;

import app.base.BaseMvpActivity;
import app.dialog.CommonDialog;
import app.doctor.presenter.SendCodePresenter;
import app.listener.RegisterDialogConfirmListener;
import app.listener.RegisterDialogLoginListener;
import app.listener.RegisterPhoneTextWatcher;
import app.listener.RegisterTitleListener;
import app.view.callback.OperationResultView;

/**
 * 注册（FromType 为 "Register"）或找回密码（其他 FromType）的第一步：填手机号，发送验证码后去校验。
 */
public class RegisterActivity extends BaseMvpActivity<OperationResultView, SendCodePresenter> implements OperationResultView {

    @BindView(R.id.title)
    public TGTitle title;
    @BindView(R.id.et_phone)
    public ClearEditText etPhone;
    @BindView(R.id.btn_register)
    public Button btnRegister;

    public String fromType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public SendCodePresenter createPresenter() {
        return new SendCodePresenter();
    }

    @Override
    public void initData() {
        // A missing extra leaves null, which isRegister treats as the password-recovery flow.
        fromType = getIntent().getStringExtra("FromType");
    }

    @Override
    public void initView() {
        title.setTitle(isRegister() ? "注册" : "找回密码");
        // Prefills the phone when the caller passed RegisterPhone; the button starts enabled only
        // if that left some text, and RegisterPhoneTextWatcher takes over afterwards.
        etPhone.setText(getIntent().getStringExtra("RegisterPhone"));
        btnRegister.setEnabled(etPhone.length() > 0);
    }

    @Override
    public void initListener() {
        etPhone.addTextChangedListener(new RegisterPhoneTextWatcher(this));
        title.setTitleListener(new RegisterTitleListener(this));
    }

    private boolean isRegister() {
        return "Register".equals(fromType);
    }

    /**
     * One trimmed source, so the click handler and the success path send and forward the same
     * value.
     */
    public static String getRegisterPhone(RegisterActivity activity) {
        return activity.etPhone.getText().toString().trim();
    }

    @OnClick(R.id.btn_register)
    public void onClick(View view) {
        // 验证码类型：1 注册，2 找回密码
        presenter.sendCode(getRegisterPhone(this), isRegister() ? 1 : 2);
    }

    @Override
    public void onOperationResult(BaseResult result) {
        if ("001".equals(result.getMsgCode())) {
            Bundle bundle = new Bundle();
            bundle.putString("RegisterPhone", getRegisterPhone(this));
            // FromType is passed on unchanged, so the next step runs the same flow.
            bundle.putString("FromType", fromType);
            openActivity(CheckSmsCodeActivity.class, bundle);
            // Closing here means back from the code screen skips this page.
            finish();
        } else if (isRegister()) {
            // 已注册的手机号：去登录
            new CommonDialog.CommonDialogBuilder(mContext, 2).setBody(result.getErrMsg()).setConfirmText("去登录")
                    .setOnConfirmListener(new RegisterDialogLoginListener(this)).build().show();
        } else {
            // 未注册的手机号：带着手机号去注册
            new CommonDialog.CommonDialogBuilder(mContext, 2).setBody(result.getErrMsg()).setConfirmText("去注册")
                    .setOnConfirmListener(new RegisterDialogConfirmListener(this)).build().show();
        }
    }
}
