/*
 * Checks the phone and password fields, hands them to the presenter and reacts to its two
 * callbacks. showLogin stores the account and closes the page; showLoginError shows the server
 * message in a dialog. The forget-password and register links both open RegisterActivity and pick
 * its flow through the FromType extra. saveLogin is static so SMSLoginActivity can store its login
 * result the same way.
 */
package com.zalvetra.doctor.activity;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.bean.result.LoginResult;
import com.zalvetra.doctor.customView.ClearEditText;
import com.zalvetra.doctor.customView.TGTitle;

import org.greenrobot.eventbus.EventBus;

import app.base.BaseMvpActivity;
import app.dialog.CommonDialog;
import app.doctor.presenter.LoginPresenter;
import app.listener.LoginAgreementSpan;
import app.listener.LoginDialogDismissListener;
import app.listener.LoginPrivacySpan;
import app.listener.LoginTitleListener;
import app.util.AppPrefs;
import app.util.ToastUtil;
import app.view.callback.LoginView;

/**
 * 手机号 + 密码登录。成功后保存用户信息、发出登录成功事件并关闭本页。
 */
public class LoginActivity extends BaseMvpActivity<LoginView, LoginPresenter> implements LoginView {

    @BindView(R.id.title)
    public TGTitle title;
    @BindView(R.id.et_phone)
    public ClearEditText etPhone;
    @BindView(R.id.et_password)
    public ClearEditText etPassword;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void initView() {
        TextView tvAgreement = findViewById(R.id.tv_agreement);
        String text = tvAgreement.getText().toString();
        SpannableString span = new SpannableString(text);
        // The agreement text must contain both bracketed titles. Each span covers six characters,
        // the title plus its brackets: a title found at index 10 is spanned over 10 to 16. If a
        // title is missing, indexOf gives -1 and setSpan rejects the range.
        span.setSpan(new LoginAgreementSpan(this), text.indexOf("《用户协议》"), text.indexOf("《用户协议》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new LoginPrivacySpan(this), text.indexOf("《隐私政策》"), text.indexOf("《隐私政策》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAgreement.setText(span);
        // Without LinkMovementMethod the clickable spans would not receive taps.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void initListener() {
        title.setTitleListener(new LoginTitleListener(this));
    }

    @OnClick({R.id.btn_login, R.id.tv_forget_password, R.id.tv_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                String phone = etPhone.getText().toString().trim();
                String password = etPassword.getText().toString().trim();
                // Phone is checked before password, so only the first missing field is reported;
                // both values are trimmed, so input of only spaces counts as empty.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show("请输入手机号");
                } else if (TextUtils.isEmpty(password)) {
                    ToastUtil.show("请输入密码");
                } else {
                    presenter.login(phone, password);
                }
                break;
            case R.id.tv_forget_password:
                // 找回密码走注册的验证码流程，修改成功后重新打开登录页
                Bundle bundle = new Bundle();
                bundle.putString("FromType", "ForgetPassword");
                openActivity(RegisterActivity.class, bundle);
                // Unlike the register link below, this page is closed here, so back from the reset
                // flow does not land on this instance.
                finish();
                break;
            case R.id.tv_register:
                Bundle register = new Bundle();
                register.putString("FromType", "Register");
                // The login page stays open underneath, so back from registration returns to it.
                openActivity(RegisterActivity.class, register);
                break;
        }
    }

    @Override
    public void showLogin(LoginResult result) {
        saveLogin(result);
        finish();
    }

    // 保存登录用户（密码登录、短信登录共用），通知等待登录的页面
    public static void saveLogin(LoginResult result) {
        LoginResult.InfoBean info = result.getInfo();
        // All account values are written before the event is posted, so a subscriber that reads
        // AppPrefs on the event sees the new user.
        AppPrefs.setUserTableId(info.getUserTableId());
        AppPrefs.setUserAuthKey(info.getAuthKey());
        AppPrefs.setNickName(info.getNickName());
        AppPrefs.setUserPhone(info.getMobile());
        AppPrefs.setHeadPortrait(info.getImgUrl());
        AppPrefs.setIsVip(info.getIsVIP());
        AppPrefs.setLogin(true);
        // Subscribers match on this exact string; LoginGuidanceActivity instead reads the login
        // flag in onResume.
        EventBus.getDefault().post("EVENT_TAG_LOGIN_SUCCESS");
    }

    @Override
    public void showLoginError(String result) {
        // Type 1 dialog showing the server's message; what happens on confirm is up to
        // LoginDialogDismissListener.
        new CommonDialog.CommonDialogBuilder(mContext, 1).setBody(result).setOnConfirmListener(new LoginDialogDismissListener(this)).build().show();
    }
}
