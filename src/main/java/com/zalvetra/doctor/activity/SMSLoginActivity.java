/*
 * Logs in with a phone number and an SMS code in two steps driven by one click handler. The
 * get-code tap asks the presenter to send a code, and the login tap builds an SMSLoginRequest. The
 * presenter reports the send result through onOperationDone and a successful login through
 * showLoginResult. showLoginResult stores the account with LoginActivity.saveLogin and closes the
 * page, so the guidance page finds the login flag when it resumes.
 */
package com.zalvetra.doctor.activity;

import android.content.pm.PackageManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.bean.request.SMSLoginRequest;
import com.zalvetra.doctor.bean.result.BaseResult;
import com.zalvetra.doctor.bean.result.LoginResult;
import com.zalvetra.doctor.customView.ClearEditText;
import com.zalvetra.doctor.customView.TGTitle;

import app.api.ApiConfig;
import app.base.BaseMvpActivity;
import app.dialog.CommonDialog;
import app.doctor.presenter.SmsLoginPresenter;
import app.listener.RegisterAgreementSpan;
import app.listener.SMSLoginDialogDismissListener;
import app.listener.SMSLoginPrivacySpan;
import app.listener.SMSLoginTitleListener;
import app.util.AppPrefs;
import app.util.ToastUtil;
import app.view.callback.LoginResultView;

/**
 * 短信验证码登录：没有账号的手机号登录时由服务器直接注册。
 */
public class SMSLoginActivity extends BaseMvpActivity<LoginResultView, SmsLoginPresenter> implements LoginResultView {

    @BindView(R.id.title)
    public TGTitle title;
    @BindView(R.id.et_phone)
    public ClearEditText etPhone;
    @BindView(R.id.et_code)
    public ClearEditText etCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sms_login;
    }

    @Override
    public SmsLoginPresenter createPresenter() {
        return new SmsLoginPresenter();
    }

    @Override
    public void initView() {
        TextView tvAgreement = findViewById(R.id.tv_agreement);
        String text = tvAgreement.getText().toString();
        SpannableString span = new SpannableString(text);
        span.setSpan(new RegisterAgreementSpan(this), text.indexOf("《用户协议》"), text.indexOf("《用户协议》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new SMSLoginPrivacySpan(this), text.indexOf("《隐私政策》"), text.indexOf("《隐私政策》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAgreement.setText(span);
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void initListener() {
        title.setTitleListener(new SMSLoginTitleListener(this));
    }

    @OnClick({R.id.tv_get_code, R.id.btn_login})
    public void onClick(View view) {
        // The phone check runs before the switch, so both buttons stop with a toast when the phone
        // is empty.
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("请输入手机号");
            return;
        }
        switch (view.getId()) {
            case R.id.tv_get_code:
                presenter.sendLoginCode(phone);
                break;
            case R.id.btn_login:
                // The code is checked only for the login tap; requesting a code needs just the
                // phone.
                String code = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.show("请输入验证码");
                    return;
                }
                // The channel comes from the manifest meta-data entry UMENG_CHANNEL; if the
                // package lookup fails it stays null and the request is still sent.
                String channel = null;
                try {
                    channel = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData.getString("UMENG_CHANNEL");
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                // The request also carries the stored directory id and the app id from ApiConfig.
                presenter.login(new SMSLoginRequest(phone, code, AppPrefs.getDirectoryId2(), channel, ApiConfig.getAppId(), 25));
                break;
        }
    }

    @Override
    public void onOperationDone(BaseResult result) {
        // Only "001" counts as sent; any other result shows the server's message in a type 1
        // dialog whose confirm is handled by SMSLoginDialogDismissListener.
        if ("001".equals(result.getMsgCode())) {
            ToastUtil.show("验证码已发送");
        } else {
            new CommonDialog.CommonDialogBuilder(mContext, 1).setBody(result.getErrMsg()).setOnConfirmListener(new SMSLoginDialogDismissListener(this)).build().show();
        }
    }

    @Override
    public void showLoginResult(LoginResult result) {
        // Uses the same storage and event as password login, so pages waiting for a login react
        // the same way.
        LoginActivity.saveLogin(result);
        finish();
    }
}
