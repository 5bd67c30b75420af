/*
 * Once the privacy dialog is agreed to, records the agreement in preferences, initializes the
 * Umeng analytics SDK and then continues into the app.
 */
package app.listener;

import app.ui.widget.PrivacyDialog;
import app.util.AppPrefs;
import com.zalvetra.doctor.activity.LauncherActivity;
import com.umeng.commonsdk.UMConfigure;

public class LauncherPrivacyListener implements PrivacyDialog.OnPrivacyListener {

    public final LauncherActivity activity;

    public LauncherPrivacyListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrivacyAgreed(boolean isAgree) {
        AppPrefs.setAgreeProtocol(true);
        UMConfigure.init(activity.mContext, "YOUR_UMENG_APP_KEY", "", UMConfigure.DEVICE_TYPE_PHONE, null);
        // Initialization comes before checkAndEnter, so the SDK is set up before the app moves on.
        LauncherActivity.checkAndEnter(activity);
    }
}
