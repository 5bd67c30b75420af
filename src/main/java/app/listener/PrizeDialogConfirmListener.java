/*
 * Closes the prize dialog when its button is pressed; the constructor only stores the runnable
 * given to it.
 */
package app.listener;

import android.content.DialogInterface;

/**
 * "知道了" on the prize dialog: closes it.
 */
public class PrizeDialogConfirmListener implements DialogInterface.OnClickListener {
    public final PrizeDialogRunnable runnable;

    public PrizeDialogConfirmListener(PrizeDialogRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is ignored, so every button that uses this listener closes the dialog.
        dialog.dismiss();
    }
}
