/*
 * Binder for the SMS code page: it fills the activity's view fields, wires the next button and the
 * resend label to listener objects that call the activity, and keeps those two views so unbind can
 * detach their listeners.
 */
package com.zalvetra.doctor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.customView.ClearEditText;
import com.zalvetra.doctor.customView.TGTitle;

import app.listener.CheckSmsNextListener;
import app.listener.CheckSmsResendListener;

/**
 * Binds the title, the phone label, the code field and the next button; next goes to next(), resend to sendAgain().
 */
public class CheckSmsCodeActivity_ViewBinding implements Unbinder {
    public CheckSmsCodeActivity target;

    /**
     * Kept only so unbind can remove the click listeners; the resend label has no field on the
     * activity.
     */
    public View btnNextView;
    public View resendView;

    @UiThread
    public CheckSmsCodeActivity_ViewBinding(CheckSmsCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckSmsCodeActivity_ViewBinding(final CheckSmsCodeActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TGTitle.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.etMsgCode = Utils.findRequiredViewAsType(source, R.id.et_msg_code, "field 'etMsgCode'", ClearEditText.class);
        // findRequiredView then castView split the lookup, so the same view can both fill btnNext
        // and get a listener.
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'next'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        btnNextView = view;
        view.setOnClickListener(new CheckSmsNextListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_resend, "method 'sendAgain'");
        resendView = view;
        // The listeners receive both this binder and the activity.
        view.setOnClickListener(new CheckSmsResendListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckSmsCodeActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.tvPhone = null;
        target.etMsgCode = null;
        target.btnNext = null;

        // Removing the listeners drops the views' references to this binder and the activity,
        // which would otherwise live as long as the views.
        btnNextView.setOnClickListener(null);
        btnNextView = null;
        resendView.setOnClickListener(null);
        resendView = null;
    }
}
