/*
 * Inflates dialog_privacy in the constructor, so the dialog is ready before show. Both buttons
 * share one onClick that always dismisses and then branches on the view id. The listener is only
 * ever called with true; refusal is never reported to it and instead finishes the host, and only
 * when the context given was an Activity.
 */
package app.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalvetra.doctor.R;

/**
 * 用户协议和隐私政策弹窗：同意后交给监听处理；不同意则关闭弹窗并退出所在页面。返回键和点外部都不能关闭。
 */
public class PrivacyDialog extends Dialog implements View.OnClickListener {

    public interface OnPrivacyListener {
        void onPrivacyAgreed(boolean isAgree);
    }

    /**
     * Kept because Dialog's getContext returns a theme wrapper around this context, which would
     * fail the Activity instanceof check on refusal.
     */
    public Context mContext;
    public OnPrivacyListener listener;

    public PrivacyDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        mContext = context;
        // Inflated with a null parent, so the root's layout params are dropped and the dialog
        // window sets its size.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_privacy, null);
        ((TextView) view.findViewById(R.id.tv_disagree)).setOnClickListener(this);
        ((TextView) view.findViewById(R.id.tv_agree)).setOnClickListener(this);
        setCancelable(false);
        setContentView(view);
    }

    public void setListener(OnPrivacyListener listener) {
        this.listener = listener;
    }

    public void showDialog() {
        show();
    }

    @Override
    public void onClick(View v) {
        // Dismissed first on both paths, so the dialog is already gone when the listener runs or
        // the activity finishes.
        dismiss();
        if (v.getId() == R.id.tv_agree) {
            if (listener != null) {
                listener.onPrivacyAgreed(true);
            }
        } else if (mContext instanceof Activity) {
            ((Activity) mContext).finish();
        }
    }
}
