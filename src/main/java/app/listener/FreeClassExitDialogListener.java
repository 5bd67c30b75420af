/*
 * Closes the free-class detail screen when the exit dialog's button is pressed: the dialog is
 * dismissed first, and then the activity the listener was built with is finished.
 */
package app.listener;

import android.content.DialogInterface;

import com.zalvetra.doctor.activity.FreeClassDetailActivity;

/**
 * 免费课详情页退出对话框点击监听。
 */
public class FreeClassExitDialogListener implements DialogInterface.OnClickListener {

    private final FreeClassDetailActivity activity;

    public FreeClassExitDialogListener(FreeClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
