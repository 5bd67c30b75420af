/*
 * Settings screen that shows the app version, an upgrade marker, the cache size and a playback
 * switch, plus logout and close-account entries for logged-in users. initView fills these from
 * AppPrefs and CacheUtils, and onClick sends each row to a dialog, another activity or a version
 * check. Clearing the cache and logging out are handed to listener classes attached to the confirm
 * button of a CommonDialog. The version check goes to VersionPresenter, and showVersion saves the
 * result as the upgrade flag in AppPrefs.
 */
package com.zalvetra.doctor.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.suke.widget.SwitchButton;
import com.zalvetra.doctor.R;
import com.zalvetra.doctor.bean.result.VersionBeen;
import com.zalvetra.doctor.customView.TGTitle;

import app.base.BaseMvpActivity;
import app.listener.SettingClearCacheListener;
import app.listener.SettingLogoutListener;
import app.listener.SettingSwitchListener;
import app.listener.SettingTitleListener;
import app.doctor.presenter.VersionPresenter;
import app.view.callback.VersionView;
import app.util.AppPrefs;
import app.util.CacheUtils;
import app.dialog.CommonDialog;
import app.ui.widget.VersionUpdateDialog;

public class SettingActivity extends BaseMvpActivity<VersionView, VersionPresenter> implements VersionView {
    @BindView(R.id.tv_cache_size)
    public TextView tvCacheSize;

    @BindView(R.id.iv_need_upgrade)
    public ImageView ivNeedUpgrade;

    @BindView(R.id.tv_version)
    public TextView tvVersion;

    @BindView(R.id.switch_button_play)
    public SwitchButton switchButtonPlay ;


    @BindView(R.id.btn_logout)
    public TextView btnLogout;

    @BindView(R.id.title)
    public TGTitle title;

    @BindView(R.id.item_close_account)
    public View item_close_account;


    /**
     * Last text read from CacheUtils. When a read fails it keeps its previous value, which is null
     * the first time.
     */
    public String cacheSize;


    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public VersionPresenter createPresenter() {
        return new VersionPresenter();
    }


    @Override
    public void initView() {
        tvVersion.setText("V1.0.3");

        // The marker reflects the flag saved by an earlier showVersion. Its visibility is set only
        // here, so a check made on this screen does not change it until initView runs again.
        if (AppPrefs.isNeedUpgrade()) {
            ivNeedUpgrade.setVisibility(View.VISIBLE);
        } else {
            ivNeedUpgrade.setVisibility(View.GONE);
        }

        loadCacheSize();
        // The saved state is applied before the listener is attached, so setting it does not fire
        // SettingSwitchListener.
        switchButtonPlay.setChecked(AppPrefs.isNoWifiPlay());

        switchButtonPlay.setOnCheckedChangeListener(new SettingSwitchListener(this));

        // Both entries are shown only when AppPrefs reports a login.
        if (AppPrefs.isLogin()) {
            btnLogout.setVisibility(View.VISIBLE);
            item_close_account.setVisibility(View.VISIBLE);
        } else {
            btnLogout.setVisibility(View.GONE);
            item_close_account.setVisibility(View.GONE);
        }


    }

    /**
     * Public so it can be run again to refresh the shown size. On failure the stack trace is
     * printed and the old value is shown; a null value shows as empty text.
     */
    public void loadCacheSize() {
        try {
            cacheSize = CacheUtils.getCacheSize(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvCacheSize.setText(cacheSize);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        title.setTitleListener(new SettingTitleListener(this));
    }


    @Override
    public boolean isSwipeEnabled() {
        return false;
    }

    @Override
    public boolean isLoadingEnabled() {
        return false;
    }

    @Override
    public void onRetry() {

    }

    @OnClick({R.id.btn_logout, R.id.item_clear_cache, R.id.item_about, R.id.item_check_upgrade, R.id.item_4g_play, R.id.item_close_account})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_clear_cache:
                showClearCacheDialog();
                break;
            case R.id.item_check_upgrade:
                // Asks VersionPresenter for the latest version; showVersion is the VersionView
                // callback that takes the answer.
                presenter.getVersion();
                break;
            case R.id.item_about:
                openActivity(AboutActivity.class);
                break;
            case R.id.btn_logout:
                showLogoutDialog();
                break;

            case R.id.item_4g_play: //4G环境播放设置

                break;

            case R.id.item_close_account: //账号注销
                openActivity(CloseAccountActivity.class);
                break;

        }
    }

    private void showClearCacheDialog() {
        // Clearing is left to SettingClearCacheListener, which is attached to the confirm button.
        new CommonDialog.CommonDialogBuilder(mContext, 2)
                .setBody("确定清除缓存？")
                .setConfirmText("清除")
                .setOnConfirmListener(new SettingClearCacheListener(this))
                .setCancelText("取消")
                .build().show();
    }

    private void showLogoutDialog() {
        new CommonDialog.CommonDialogBuilder(mContext, 2)
                .setBody("确定退出登录？")
                .setConfirmText("退出")
                .setOnConfirmListener(new SettingLogoutListener(this))
                .setCancelText("取消")
                .build().show();
    }


    @Override
    public void showVersion(VersionBeen been) {
        // An upgrade is offered only when result is exactly "true" and a download URL is present.
        // For example, "true" with an empty URL counts as up to date and clears the flag, and a
        // null result also takes the else branch.
        if(TextUtils.equals(been.getResult(), "true") && !TextUtils.isEmpty(been.getDownloadUrl())){
            AppPrefs.setNeedUpgrade(true);
            VersionUpdateDialog dialog = new VersionUpdateDialog(mContext, been);
            dialog.show();
        }else{
            AppPrefs.setNeedUpgrade(false);
            Toast.makeText(mContext, "已是最新版本", Toast.LENGTH_SHORT).show();
        }
    }


}
