/*
 * Handles the settings title bar: the left button goes back through the activity, and the right
 * button does nothing.
 */
package app.listener;

import com.zalvetra.doctor.activity.SettingActivity;
import com.zalvetra.doctor.customView.TGTitle;

/**
 * 设置页面标题栏。
 */
public class SettingTitleListener implements TGTitle.OnTitleClickListener {

    private final SettingActivity activity;

    public SettingTitleListener(SettingActivity activity) {
        this.activity = activity;
    }

    /**
     * 返回键-销毁当前视图。
     */
    @Override
    public void onLeftClick() {
        activity.onBackPressed();
    }

    /**
     * No action is bound to the right button.
     */
    @Override
    public void onRightClick() {

    }
}
