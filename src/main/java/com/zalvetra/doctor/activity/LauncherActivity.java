/*
 * Splash screen. On creation it asks ConfigPresenter for remote configuration and starts a skip
 * countdown, and showConfig copies the CDN and download values from a successful reply into static
 * fields on TGApplication. Tapping skip cancels the countdown and calls goNext. goNext first
 * requires the privacy agreement, then either enters the app or runs a StartupChecker when no exam
 * has been chosen. Listener classes receive this activity and reach the private steps through the
 * public static entry points.
 */
package com.zalvetra.doctor.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.TGApplication;
import com.zalvetra.doctor.bean.result.DirectoryListBean;
import com.zalvetra.doctor.bean.result.TgConfigBean;

import app.base.BaseMvpActivity;
import app.listener.LauncherLoginListener;
import app.listener.LauncherPrivacyListener;
import app.listener.LauncherSkipTimer;
import app.manager.AppManager;
import app.doctor.presenter.ConfigPresenter;
import app.view.callback.ConfigView;
import app.ui.widget.PrivacyDialog;
import app.util.AppPrefs;
import app.util.StartupChecker;
import app.util.window.WindowHelper;

public class LauncherActivity extends BaseMvpActivity<ConfigView, ConfigPresenter> implements ConfigView {

    @BindView(R.id.tv_skip)
    public TextView tv_skip;
    @BindView(R.id.iv_advertising)
    public ImageView ivAdvertising;

    public StartupChecker startupChecker;
    public CountDownTimer timer;

    @Override
    public boolean isTranslucent() {
        return false;
    }

    @Override
    public boolean isSwipeEnabled() {
        return false;
    }

    @Override
    public ConfigPresenter createPresenter() {
        return new ConfigPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    public void initData() {
        presenter.getConfig();
    }

    @Override
    public void initView() {
        startCountdown();
    }

    @Override
    public void onViewReady() {
    }

    @Override
    public void onPreCreate() {
        // A launcher intent on top of a running task only brings that task back
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            // Only a MAIN/LAUNCHER intent that lands on top of an existing task is finished; a
            // launcher that is the task root, or one started by another intent, goes on to the
            // splash.
            if (intent.hasCategory("android.intent.category.LAUNCHER") && action.equals("android.intent.action.MAIN")) {
                finish();
            }
        }
    }

    @Override
    public void setupWindow() {
        WindowHelper.setup(this);
    }

    @OnClick(R.id.tv_skip)
    public void onClick(View view) {
        if (view.getId() == R.id.tv_skip) {
            if (timer != null) {
                timer.cancel();
            }
            goNext();
        }
    }

    @Override
    public void onDestroy() {
        // The countdown is cancelled here because a CountDownTimer keeps ticking after its
        // activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    private void startCountdown() {
        // LauncherSkipTimer is a CountDownTimer, created with 3000 ms, 1000 ms and this activity;
        // it is kept in the field so skip and onDestroy can cancel it.
        timer = new LauncherSkipTimer(this, 3000L, 1000L);
        timer.start();
    }

    private void goNext() {
        // Until the protocol is accepted, only the privacy dialog is shown and the method returns;
        // the dialog's listener gets this activity.
        if (!AppPrefs.isAgreeProtocol()) {
            PrivacyDialog privacyDialog = new PrivacyDialog(mContext);
            privacyDialog.setListener(new LauncherPrivacyListener(this));
            privacyDialog.showDialog();
            return;
        }
        if (AppPrefs.getHasChooseExam()) {
            enterApp();
        } else {
            // Without a chosen exam the decision goes to StartupChecker, whose outcome comes back
            // through a LauncherLoginListener that holds this activity.
            this.startupChecker = new StartupChecker(mContext, new LauncherLoginListener(this));
            if (startupChecker != null) {
                startupChecker.start();
            } else {
                openActivity(LoginGuidanceActivity.class);
                AppManager.getInstance().finishActivity(this);
            }
        }
    }

    // Logged-in users go to the main screen, everyone else chooses an exam first
    private void enterApp() {
        // Both the login flag and a non-empty user table id are needed; a logged-in user whose id
        // is empty is sent to ChooseExamActivity.
        if (AppPrefs.isLogin() && !TextUtils.isEmpty(AppPrefs.getUserTableId())) {
            Intent intent = new Intent(this, MainActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the task and removes the
            // activities above it instead of stacking a new one.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        } else {
            openActivity(ChooseExamActivity.class);
        }
        // Both branches end by finishing the launcher through AppManager.
        AppManager.getInstance().finishActivity(this);
    }

    // Entry points for the listener classes
    public static void checkAndEnter(LauncherActivity activity) {
        // Reruns the whole goNext chain, privacy check included.
        activity.goNext();
    }

    public void enterMain() {
        enterApp();
    }

    public static void openActivityFor(LauncherActivity activity, Class clazz) {
        activity.openActivity(clazz);
    }

    @Override
    public void showConfig(TgConfigBean configBean) {
        // Any other message code leaves the static values as they were.
        if ("001".equals(configBean.getMsgCode())) {//请求成功
            TGApplication.aliCdn=configBean.getInfo().getAliCdn();
            TGApplication.downLoad = configBean.getInfo().getDownLoad();
        }
    }

    @Override
    public void showDirectoryList(DirectoryListBean directoryList) {

    }
}
