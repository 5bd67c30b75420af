/*
 * Shows the signed-in user's name, phone and round avatar from AppPrefs, or a logged-out
 * placeholder, and turns taps on seven views into navigation. onResume calls refreshUserInfo on
 * every resume, so a change made on the login or personal screens shows when the user comes back.
 * refreshUserInfo also caches the login flag in isLogin. onViewClicked picks a screen per view id.
 * Two targets need a login and send the user to LoginActivity or to a prompt dialog instead. Lazy
 * loading and EventBus are both switched off for this fragment.
 */
package com.zalvetra.doctor.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.activity.FeedBackActivity;
import com.zalvetra.doctor.activity.HtmlActivity;
import com.zalvetra.doctor.activity.HtmlLeyuActivity;
import com.zalvetra.doctor.activity.LoginActivity;
import com.zalvetra.doctor.activity.MyMessageListActivity;
import com.zalvetra.doctor.activity.PersonalActivity;
import com.zalvetra.doctor.activity.SettingActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.base.BaseMvpFragment;
import app.ui.widget.LoginPromptDialog;
import app.api.ApiConfig;
import app.view.callback.MineView;
import app.doctor.presenter.MinePresenter;
import app.util.AppPrefs;
import app.util.AppUtils;

public class MineFragment extends BaseMvpFragment<MineView, MinePresenter> implements MineView {
    @BindView(R.id.iv_my_photo)
    public ImageView ivMyPhoto;
    @BindView(R.id.tv_my_name)
    public TextView tvMyName;
    @BindView(R.id.tv_my_phone)
    public TextView tv_my_phone;

    @BindView(R.id.ll_study_utils)
    public LinearLayout ll_study_utils;

    public LoginPromptDialog loginDialog;

    /**
     * Boxed flag written only by refreshUserInfo. The personal-data branch of onViewClicked reads
     * this cached value, while the message branch reads AppPrefs afresh.
     */
    public Boolean isLogin;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onReady() {
    }

    @Override
    public MinePresenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onVisibleChanged(boolean isVisible) {

    }

    @Override
    public boolean isLazyLoadEnabled() {
        return false;
    }

    @Override
    public void onFirstVisible() {
    }

    @Override
    public void onHide() {
    }

    /**
     * Creates the prompt dialog on first use and reuses that one instance afterwards. It skips
     * show() when the dialog is already on screen, so repeated taps on the message icon do not
     * call show() again on a visible dialog.
     */
    private void showLoginDialog() {
        if (loginDialog == null) {
            loginDialog = new LoginPromptDialog(mContext);
        }
        if (!loginDialog.isShowing()) {
            loginDialog.show();
        }
    }

    /**
     * When logged in, fills name and phone from AppPrefs and loads the avatar URL through Glide,
     * circle-cropped, with the same drawable as placeholder and on error, over a ring background.
     * When logged out, shows the login hint, blanks the phone and removes that background.
     */
    private void refreshUserInfo() {
        isLogin = AppPrefs.isLogin();
        if (isLogin) {
            tvMyName.setText(AppPrefs.getNickName());
            tv_my_phone.setText(AppPrefs.getUserPhone());
            String headerUrl = AppPrefs.getHeadPortrait();
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.touxiang_denglu)
                    .error(R.drawable.touxiang_denglu)
                    .circleCrop();
            Glide.with(mContext)
                    .load(headerUrl)
                    .apply(options)
                    .into(ivMyPhoto);
            ivMyPhoto.setBackgroundResource(R.drawable.touxiang_bg);
        } else {
            tvMyName.setText("请先登录");
            tv_my_phone.setText("");
            // The Glide call on ivMyPhoto comes before setImageResource, so the logged-out drawable
            // is the last image set.
            Glide.with(mContext).clear(ivMyPhoto);
            // Resource id 0 removes the background that the logged-in branch set.
            ivMyPhoto.setBackgroundResource(0);
            ivMyPhoto.setImageResource(R.drawable.touxiang_weidenglu);
        }

    }

    public static final int LARGE_PAGE_SIZE = 10000;

    @Override
    public void onResume() {
        super.onResume();
        refreshUserInfo();
    }

    /**
     * One handler serves all seven ids. MineFragment_ViewBinding attaches a listener to each of the
     * same seven views.
     */
    @OnClick({R.id.ll_personal_data,
            R.id.ll_fulibao,
            R.id.ll_fankui,
            R.id.ll_kefu,
            R.id.ll_study_utils,
            R.id.iv_xiaoxi,
            R.id.iv_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // When logged out, this opens LoginActivity directly rather than showing the dialog
            // used for messages.
            case R.id.ll_personal_data:
                // 未登录先去登录
                if (isLogin) {
                    Intent intent = new Intent(mContext, PersonalActivity.class);
                    startActivity(intent);
                } else {
                    Intent loginintent = new Intent(mContext, LoginActivity.class);
                    startActivity(loginintent);
                }
                break;

            case R.id.iv_setting:
                Intent intent = new Intent(mContext, SettingActivity.class);
                startActivity(intent);
                break;

            case R.id.iv_xiaoxi:
                if (!AppPrefs.isLogin()) {
                    showLoginDialog();
                } else {
                    Intent intentMessage = new Intent(mContext, MyMessageListActivity.class);
                    startActivity(intentMessage);
                }
                break;

            case R.id.ll_fulibao:
                // Appends a fixed path and query to the configured mobile base URL and passes the
                // result to HtmlActivity under the "webview_url" extra key.
                String openUrl = ApiConfig.mobileBaseUrl + "/bk/zytest/fuli_zy.html?source=3";
                Intent intentInfo = new Intent(mContext, HtmlActivity.class);
                intentInfo.putExtra("webview_url", openUrl);
                startActivity(intentInfo);
                break;
            case R.id.ll_study_utils:
                // Hands a package name string and null to AppUtils.openApp instead of starting an
                // activity of this app.
                AppUtils.openApp(mContext, "com.zalvetra.classroom", null);
                break;

            case R.id.ll_fankui:
                Intent intentFeedback = new Intent(mContext, FeedBackActivity.class);
                startActivity(intentFeedback);
                break;

            case R.id.ll_kefu:
                startActivity(new Intent(mContext, HtmlLeyuActivity.class));
                break;
        }
    }
}
