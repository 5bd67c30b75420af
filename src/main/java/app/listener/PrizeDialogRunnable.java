/*
 * When run, shows a one-button dialog congratulating the user on the named prize. As a Runnable it
 * can be posted to run later.
 */
package app.listener;

import com.zalvetra.doctor.activity.LiveActivity;
import app.dialog.CommonDialog.CommonDialogBuilder;

/**
 * Runnable for showing prize notification dialog
 * 
 * 显示中奖通知对话框的Runnable
 * Used when user wins a prize in live streaming
 * 用于在直播中用户获得奖品时使用
 */
public class PrizeDialogRunnable implements Runnable {
    private final LiveActivity activity;
    private final String prizeName;

    public PrizeDialogRunnable(LiveActivity activity, String prizeName) {
        this.activity = activity;
        this.prizeName = prizeName;
    }

    @Override
    public void run() {
        // The confirm listener receives this runnable, giving it the stored activity and prize
        // name. A null prize name appears as the text "null".
        new CommonDialogBuilder(activity.mContext, 1)
                .setBody("恭喜\"" + prizeName + "\"中奖\n" +
                        "如有疑问请联系班主任或者客服电话:400-000-0000（9:00-18:00）")
                .setConfirmText("知道了")
                .setOnConfirmListener(new PrizeDialogConfirmListener(this))
                .build()
                .show();
    }
}
