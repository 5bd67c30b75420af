/*
 * Builds a prompt dialog from CommonDialogBuilder. The builder collects the texts, the button
 * count and an optional confirm listener, and build wraps it in a CommonDialog. The dialog keeps
 * the builder and reads it in onCreate, so setter calls made after build but before the dialog
 * first shows still take effect.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zalvetra.doctor.R;

/**
 * 通用提示弹窗：标题（可选）、内容、一个或两个按钮。确认按钮交给监听处理（由监听关闭弹窗），没有监听时直接关闭；取消按钮关闭弹窗。
 */
public class CommonDialog extends Dialog implements View.OnClickListener {

    private final CommonDialogBuilder builder;

    /**
     * Private, so dialogs can be made only through CommonDialogBuilder.build.
     */
    private CommonDialog(CommonDialogBuilder builder) {
        super(builder.context, R.style.Dialog);
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        TextView tvTitle = findViewById(R.id.tv_dialog_title);
        TextView tvBody = findViewById(R.id.tv_dialog_body);
        TextView tvCancel = findViewById(R.id.tv_dialog_cancel);
        TextView tvConfirm = findViewById(R.id.tv_dialog_confirm);
        // A null or empty title hides the title view entirely instead of leaving a blank line.
        if (TextUtils.isEmpty(builder.title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(builder.title);
        }
        tvBody.setText(builder.body);
        tvConfirm.setText(builder.confirmText);
        tvConfirm.setOnClickListener(this);
        // Any value below 2, including 0 or a negative number, gives the one-button form: it hides
        // the cancel button and its divider and leaves cancel without a listener. Any value of 2
        // or more shows both buttons.
        if (builder.buttons < 2) {
            tvCancel.setVisibility(View.GONE);
            findViewById(R.id.v_dialog_divider).setVisibility(View.GONE);
        } else {
            tvCancel.setText(builder.cancelText);
            tvCancel.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // On this path the dialog is not dismissed and stays up until the listener closes it. The
        // cancel view reaches onClick only when buttons is 2 or more.
        if (v.getId() == R.id.tv_dialog_confirm && builder.confirmListener != null) {
            builder.confirmListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
        } else {
            dismiss();
        }
    }

    /**
     * buttons: 1 = only the confirm button, 2 = cancel and confirm.
     */
    public static class CommonDialogBuilder {

        private final Context context;
        private final int buttons;
        private String title;
        private String body;
        /**
         * Default button texts, used unless setConfirmText or setCancelText replace them.
         */
        private String confirmText = "确定";
        private String cancelText = "取消";
        private DialogInterface.OnClickListener confirmListener;

        /**
         * buttons is fixed here. Each setter returns this for chaining and can be called in any
         * order.
         */
        public CommonDialogBuilder(Context context, int buttons) {
            this.context = context;
            this.buttons = buttons;
        }

        public CommonDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public CommonDialogBuilder setBody(String body) {
            this.body = body;
            return this;
        }

        public CommonDialogBuilder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public CommonDialogBuilder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public CommonDialogBuilder setOnConfirmListener(DialogInterface.OnClickListener listener) {
            this.confirmListener = listener;
            return this;
        }

        public CommonDialog build() {
            return new CommonDialog(this);
        }
    }
}
