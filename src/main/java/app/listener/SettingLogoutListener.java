/*
 * Logs the user out from the settings dialog when a login exists; otherwise it only shows an
 * already-logged-out toast.
 */
package app.listener;

import android.content.DialogInterface;
import android.widget.Toast;

import com.zalvetra.doctor.activity.LoginGuidanceActivity;
import com.zalvetra.doctor.activity.MainActivity;
import com.zalvetra.doctor.activity.SettingActivity;

import app.manager.AppManager;
import app.util.AppPrefs;

/**
 * 设置退出登录点击监听。
 */
public class SettingLogoutListener implements DialogInterface.OnClickListener {

    private final SettingActivity activity;

    public SettingLogoutListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (AppPrefs.isLogin()) {
            AppPrefs.clearUserData();
            dialog.dismiss();
            // After the user data is cleared and the dialog dismissed, the settings screen is
            // left. The app then returns to MainActivity through the app manager, and the login
            // guidance screen is opened.
            activity.onBackPressed();
            AppManager.getInstance().goTo(MainActivity.class);
            SettingActivity.openActivity(activity, LoginGuidanceActivity.class);
        } else {
            Toast.makeText(activity.mContext, "已退出登录", Toast.LENGTH_SHORT).show();
        }
    }
}
