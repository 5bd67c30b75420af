/*
 * Dialog button callback that closes the hand-in dialog and then calls submitAnswers(1) on the
 * exam activity.
 */
package app.listener;

import android.content.DialogInterface;

import com.zalvetra.doctor.activity.TiKuKaoShiActivity;

/**
 * Confirm button of the hand-in dialog: hands the answers in for grading.
 */
public class ExamSubmitConfirmListener implements DialogInterface.OnClickListener {
    public final TiKuKaoShiActivity activity;

    public ExamSubmitConfirmListener(TiKuKaoShiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismissing first means the dialog is already gone when submitAnswers begins.
        dialog.dismiss();
        activity.submitAnswers(1);
    }
}
