/*
 * Prompts the user to log in or register, and closes itself once a login succeeds. The register
 * and login buttons start those screens without closing the dialog. While it is showing, the
 * dialog is on the event bus, and a login-success string event dismisses it if AppPrefs confirms
 * the login. show registers and dismiss unregisters, so the subscription lasts only while the
 * dialog is up.
 */
package app.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.activity.LoginActivity;
import com.zalvetra.doctor.activity.RegisterActivity;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import app.util.AppPrefs;
import app.util.EventBusUtils;

import androidx.annotation.NonNull;

public class LoginPromptDialog extends Dialog implements View.OnClickListener {
    public Context mContext;

    public ImageView closeButton;
    public TextView tv_content;
    public Button btn_register;
    public TextView btn_login;

    public LoginPromptDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        mContext = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_login, null);
        closeButton = (ImageView) view.findViewById(R.id.iv_close);
        tv_content = (TextView) view.findViewById(R.id.tv_content);
        btn_register = (Button) view.findViewById(R.id.btn_register);
        btn_login = (TextView) view.findViewById(R.id.btn_login);

        closeButton.setOnClickListener(this);
        btn_register.setOnClickListener(this);
        btn_login.setOnClickListener(this);

        // Not cancelable, so back and outside touches leave it open.
        setCancelable(false);
        setContentView(view);
    }

    public void setContent(String content) {
        tv_content.setText(content);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.btn_register:
                Intent intent = new Intent(mContext, RegisterActivity.class);
                // Opening register or login leaves this dialog showing, so the login event can
                // still dismiss it afterwards.
                intent.putExtra("FromType", "Register");
                mContext.startActivity(intent);
                break;
            case R.id.btn_login:
                mContext.startActivity(new Intent(mContext, LoginActivity.class));
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        // EventBus rejects registering the same subscriber twice, so repeated show calls need this
        // check.
        if (!EventBusUtils.isRegistered(this)) {
            EventBusUtils.register(this);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (EventBusUtils.isRegistered(this)) {
            EventBusUtils.unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String tag) {
        // Needs both the success tag and a logged-in state; the isShowing check skips dismissing a
        // dialog that is already gone.
        if (tag.equals("EVENT_TAG_LOGIN_SUCCESS")) {
            if (AppPrefs.isLogin()) {
                if (isShowing()) {
                    dismiss();
                }
            }
        }
    }
}
