/*
 * Final step of either registration or a password change, where the user enters a new password
 * twice. The "FromType" extra decides which flow runs. initData reads the phone, flow type, SMS
 * code and a channel string from application meta-data, and initView sets the button text. An
 * InputWatcher on both fields keeps the button disabled while either field is empty. On click the
 * entries are trimmed, checked by validatePasswords, and passed to AccountPresenter's registerUser
 * or modifyPassword. onSmsSent shows a toast, opens LoginActivity and finishes. onSmsVerified
 * stores the new session in AppPrefs and opens ChooseExamActivity.
 */
package com.zalvetra.doctor.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.bean.result.TGSMSCode;
import com.zalvetra.doctor.customView.ClearEditText;
import com.zalvetra.doctor.customView.TGTitle;

import app.listener.PasswordSettingTitleListener;
import app.base.BaseMvpActivity;
import app.api.ApiConfig;
import app.doctor.presenter.AccountPresenter;
import app.view.callback.SmsView;
import app.util.AppPrefs;
import app.util.ToastUtil;
import app.manager.AppManager;

public class PasswordSettingActivity extends BaseMvpActivity<SmsView, AccountPresenter>
        implements SmsView {

    @BindView(R.id.title)
    public TGTitle title;
    @BindView(R.id.et_password)
    public ClearEditText etPassword;
    @BindView(R.id.et_password_2)
    public ClearEditText etPassword2;
    @BindView(R.id.btn_next)
    public Button btnNext;

    /**
     * Phone from the "RegisterPhone" extra. It is sent as the user name in both flows and saved as
     * the user phone after registration.
     */
    public String userName;
    /**
     * Only the exact string "Register" selects registration; null or any other value selects the
     * password change.
     */
    public String fromType;
    /**
     * Sent only in the registration call.
     */
    public String smsCode;
    /**
     * Channel string read from the manifest meta-data; sent only in the registration call.
     */
    public String umengChannel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_password_setting;
    }

    @Override
    public AccountPresenter createPresenter() {
        return new AccountPresenter();
    }

    @Override
    public void initView() {
        // Calling equals on the literal keeps a null fromType from throwing and sends it to the
        // password-change text.
        if ("Register".equals(fromType)) {
            btnNext.setText("完成注册");
        } else {
            btnNext.setText("确认修改");
        }
    }

    @Override
    public void initListener() {
        etPassword.addTextChangedListener(new InputWatcher());
        etPassword2.addTextChangedListener(new InputWatcher());
        title.setTitleListener(new PasswordSettingTitleListener(this));
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // The extras may be null when the caller does not pass them.
        userName = intent.getStringExtra("RegisterPhone");
        fromType = intent.getStringExtra("FromType");
        smsCode = intent.getStringExtra("SmsCode");

        ApplicationInfo appInfo = null;
        try {
            // GET_META_DATA is needed so that metaData is filled in on the returned info.
            appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager
                    .GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        umengChannel = appInfo.metaData.getString("UMENG_CHANNEL");
    }

    @Override
    public boolean isTitleVisible() {
        return false;
    }

    @Override
    public boolean isSwipeEnabled() {
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Checks run in order and only the first failure shows a message. Lengths are counted after
     * trimming and must be 6 to 16 inclusive: "abc12" (5) fails and "abc123" (6) passes. Equality
     * is checked last, so two mismatched entries of valid length get the mismatch message.
     */
    private boolean validatePasswords(String password, String password2) {
        if (TextUtils.isEmpty(password)) {
            ToastUtil.show("请输入密码");
            return false;
        } else if (TextUtils.isEmpty(password2)) {
            Toast.makeText(this, "请再次输入密码", Toast.LENGTH_SHORT).show();
            return false;
        } else if (password.length() < 6 || password.length() > 16 || password2.length() < 6
                || password2.length() > 16) {
            ToastUtil.show("请输入6-16位中英文字符");
            return false;
        } else if (!password.equals(password2)) {
            ToastUtil.show("两次密码输入不一致");
            return false;
        }
        return true;
    }

    /**
     * peekDecorView returns null when the decor view does not exist yet; nothing is hidden in that
     * case.
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context
                .INPUT_METHOD_SERVICE);
        View view = getWindow().peekDecorView();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @OnClick({R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                String password = etPassword.getText().toString().trim();
                String password2 = etPassword2.getText().toString().trim();
                hideKeyboard();
                if (validatePasswords(password, password2)) {
                    if ("Register".equals(fromType)) {
                        // Registration sends the app id as a string along with the channel and the
                        // SMS code. A password change sends both entries instead.
                        presenter.registerUser(userName, password, ApiConfig.getAppId() + "", umengChannel, smsCode);
                    } else {
                        presenter.modifyPassword(userName, password, password2);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onSmsSent(TGSMSCode smsCode) {
        ToastUtil.show("修改成功");
        openActivity(LoginActivity.class);
        finish();
    }

    @Override
    public void onSmsVerified(TGSMSCode smsCode) {
        ToastUtil.show("注册成功");
        // The session values are stored before ChooseExamActivity opens. The directory name and id
        // are reset and the exam-choice flag is cleared, so the new user starts with no exam
        // chosen.
        AppPrefs.setUserPhone(userName);
        AppPrefs.setUserAuthKey(smsCode.getAuthKey());
        AppPrefs.setUserTableId(smsCode.getUserTableId());
        AppPrefs.setNickName(smsCode.getNicName());
        AppPrefs.setLogin(true);
        AppPrefs.setDirectoryName3(null);
        AppPrefs.setDirectoryId3(0);
        AppPrefs.setHasChooseExam(false);
        openActivity(ChooseExamActivity.class);
        AppManager.getInstance().finishActivity(PasswordSettingActivity.this);
    }

    @Override
    public void onRetry() {

    }

    /**
     * One instance is attached to each field, and each instance checks both fields, so an edit in
     * either one updates the button. A field holding only spaces counts as non-empty here, but at
     * click time it is trimmed to empty and fails validatePasswords.
     */
    class InputWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (etPassword.getText().toString().equals("") || etPassword2.getText().toString()
                    .equals("")) {
                btnNext.setEnabled(false);
            } else {
                btnNext.setEnabled(true);
            }
        }
    }
}
