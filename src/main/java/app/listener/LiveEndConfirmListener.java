package app.listener;

import android.content.DialogInterface;

import com.zalvetra.doctor.activity.LiveActivity;

/**
 * Dialog confirm listener for live stream
 * 
 * 直播确认对话框监听器
 * 
 * Turns off audio and video of the live stream
 * 关闭直播的音频和视频
 */
public class LiveEndConfirmListener implements DialogInterface.OnClickListener {
    private final LiveActivity activity;

    public LiveEndConfirmListener(LiveActivity activity) {
        this.activity = activity;
    }

    /**
     * Sets the closed flag first, then turns off audio and video on the live player, then
     * dismisses the dialog.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        LiveActivity.setMediaClosed(activity, true);
        LiveActivity.getLivePlayer(activity).audioSet(false);
        LiveActivity.getLivePlayer(activity).videoSet(false);
        dialog.dismiss();
    }
}
