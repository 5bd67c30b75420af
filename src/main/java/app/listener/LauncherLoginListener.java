/*
 * Handles the outcome of one-key login started from the launcher: success goes straight to the
 * main screen, and failure falls back to the login guidance screen.
 */
package app.listener;

import com.zalvetra.doctor.activity.LauncherActivity;
import com.zalvetra.doctor.activity.LoginGuidanceActivity;

import app.login.OneKeyLoginManager;
import app.util.LogUtil;
import app.util.OneKeyLoginHelper;

public class LauncherLoginListener implements OneKeyLoginHelper.Callback{
    private final LauncherActivity activity;
    public LauncherLoginListener(LauncherActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onSuccess(String accountId) {
        activity.enterMain();
    }

    @Override
    public void onFailure(String errMsg) {
        // 登陆失败
        LogUtil.i("一键登录", "失败："+errMsg);
        // The guidance screen replaces the launcher first, and then the one-key login UI held by
        // the manager singleton is dismissed.
        activity.startActivityAndFinish(LoginGuidanceActivity.class);
        OneKeyLoginManager.getInstance().dismiss(activity);
    }
}
