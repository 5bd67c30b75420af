/*
 * Keeps one shared loading Dialog in a static field and shows it with a message and an animated
 * progress image. showLoadingDialog gets or creates the dialog, replaces its content with a
 * freshly inflated view, posts the frame animation's start and shows it. dismissDialog cancels it
 * and clears the field, so the next call builds a new dialog for the caller's Context.
 */
package app.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvetra.doctor.R;

import app.util.LogUtil;

/**
 * Loading 弹窗管理
 */

public class LoadingDialogManager {
    public static Dialog dialog;

    public static void dismissDialog() {
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
    }

    public synchronized static Dialog getDialog(Context context) {
        // A cached dialog keeps the Context it was created with, and later calls with another
        // Context reuse it until dismissDialog clears it.
        if (dialog == null) {
            dialog = new Dialog(context, R.style.CustomProgressDialog);
        }
        return dialog;
    }

    public static void showLoading(Context context) {
        showDefaultLoading(context, true);
    }

    public static void showLoadingDialog(Context context, String message, boolean touchOutSideDismiss) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        TextView tv_message = (TextView) view.findViewById(R.id.tv_message);
        ImageView iv_progress = (ImageView) view.findViewById(R.id.iv_progress);

        tv_message.setText(message);
        getDialog(context);
        LogUtil.e("LoadingDialog", dialog.toString());
        dialog.setCanceledOnTouchOutside(touchOutSideDismiss);// 设置是否点击空白处消失
        dialog.setContentView(view, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        iv_progress.setBackgroundResource(R.drawable.anim_progress);
        AnimationDrawable startDrawable = (AnimationDrawable) iv_progress.getBackground();
        // Posted rather than started directly, so the start runs from the image's message queue
        // after this setup.
        iv_progress.post(new AnimationStarter(startDrawable));

        try {
            dialog.show();
        } catch (Exception e) {
            // If show throws, the field is cleared, so the next call creates a new dialog.
            dialog = null;
        }
    }

    public static void showDefaultLoading(Context context, boolean touchOutSideDismiss) {
        showLoadingDialog(context, "加载中...", touchOutSideDismiss);
    }
}
