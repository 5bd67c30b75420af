package app.listener;

import android.content.DialogInterface;

import com.zalvetra.doctor.activity.LiveActivity;

/**
 * Listener for exiting live stream
 * 
 * 退出直播监听器
 * 
 * Removes pending messages and closes the live page
 * 移除待处理消息并关闭直播页面
 */
public class LiveExitListener implements DialogInterface.OnClickListener {
    private final LiveActivity activity;

    public LiveExitListener(LiveActivity activity) {
        this.activity = activity;
    }

    /**
     * Drops queued messages with what 10 before finishing, so none is handled once the activity
     * closes. Then dismisses the dialog.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        LiveActivity.getHandler(activity).removeMessages(10);
        activity.finish();
        dialog.dismiss();
    }
}
