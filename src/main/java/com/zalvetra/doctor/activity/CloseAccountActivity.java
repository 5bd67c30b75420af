/*
 * Sends a close-account request for the user ID stored in AppPrefs through CancelPresenter, and
 * handles the presenter's answer in onActionResult by wiping local user data and moving to the
 * login guidance screen. The view fields are public because CloseAccountActivity_ViewBinding fills
 * them from the layout, so they stay null until that binding has run.
 */
package com.zalvetra.doctor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.bean.result.BaseResult;
import com.zalvetra.doctor.customView.TGTitle;

import app.base.BaseMvpActivity;
import app.doctor.presenter.CancelPresenter;
import app.listener.CloseAccountCheckListener;
import app.listener.CloseAccountTitleListener;
import app.manager.AppManager;
import app.util.AppPrefs;
import app.util.ToastUtil;
import app.view.callback.ActionResultView;

/**
 * 注销账号：勾选同意后才能注销；服务器删除账号后清除本地登录信息，回到登录引导页。
 */
public class CloseAccountActivity extends BaseMvpActivity<ActionResultView, CancelPresenter> implements ActionResultView {

    @BindView(R.id.title)
    public TGTitle title;
    @BindView(R.id.cb_agree)
    public CheckBox cbAgree;
    @BindView(R.id.btn_close_account)
    public Button btnCloseAccount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_close_account;
    }

    @Override
    public CancelPresenter createPresenter() {
        return new CancelPresenter();
    }

    @Override
    public void initView() {
        // The button copies the box's state at the moment the view is built, so an unticked box
        // starts with a disabled button.
        btnCloseAccount.setEnabled(cbAgree.isChecked());
    }

    @Override
    public void initListener() {
        cbAgree.setOnCheckedChangeListener(new CloseAccountCheckListener(this));
        title.setTitleListener(new CloseAccountTitleListener(this));
    }

    @OnClick({R.id.btn_close_account, R.id.btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_close_account:
                // The user ID is read from AppPrefs at click time, not kept in a field, so it
                // always matches the account currently stored.
                presenter.cancelAccount(AppPrefs.getUserID());
                break;
            case R.id.btn_cancel:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onActionResult(BaseResult result) {
        ToastUtil.show("账号已注销");
        // User data is cleared before either navigation call, so the screens opened below already
        // see the logged-out state in AppPrefs.
        AppPrefs.clearUserData();
        AppManager.getInstance().goTo(MainActivity.class);
        openActivity(LoginGuidanceActivity.class);
    }
}
