/*
 * Saves the settings switch's checked state as the no-Wi-Fi playback preference each time the
 * switch changes.
 */
package app.listener;

import com.suke.widget.SwitchButton;
import com.zalvetra.doctor.activity.SettingActivity;

import app.util.AppPrefs;

/**
 * 设置页开关状态监听。
 */
public class SettingSwitchListener implements SwitchButton.OnCheckedChangeListener {

    private final SettingActivity activity;

    public SettingSwitchListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        AppPrefs.setNoWifiPlay(isChecked);
    }
}
