/*
 * Clears the app cache when the dialog button is pressed and tells the user. The settings screen
 * then recomputes the cache size it shows, and the dialog is dismissed last.
 */
package app.listener;

import android.content.DialogInterface;
import android.widget.Toast;

import com.zalvetra.doctor.activity.SettingActivity;

import app.util.CacheUtils;

/**
 * 清理缓存点击监听。
 */
public class SettingClearCacheListener implements DialogInterface.OnClickListener {

    private final SettingActivity activity;

    public SettingClearCacheListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CacheUtils.clearCache(activity.mContext);

        Toast.makeText(activity.mContext, "缓存清除完成", Toast.LENGTH_SHORT).show();

        // This runs after clearCache, so the displayed size reflects the emptied cache.
        activity.loadCacheSize();

        dialog.dismiss();
    }
}
