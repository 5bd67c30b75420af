/*
 * Fills the title, phone field and register button of RegisterActivity and routes clicks on that
 * button to RegisterClickListener. unbind clears the fields and detaches the listener.
 */
package com.zalvetra.doctor.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.customView.ClearEditText;
import com.zalvetra.doctor.customView.TGTitle;

import app.listener.RegisterClickListener;

/**
 * Binds the title, the phone field and the register button, whose clicks go to onClick.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
    public RegisterActivity target;

    /**
     * Kept so unbind can remove the click listener.
     */
    public View btnRegisterView;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TGTitle.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
        // Looked up once and used for both the field and the click listener; castView throws if
        // the view is not a Button.
        View view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onClick'");
        target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
        btnRegisterView = view;
        view.setOnClickListener(new RegisterClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterActivity target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.etPhone = null;
        target.btnRegister = null;

        // Detaching the listener drops the view's reference to the listener, which holds the
        // activity.
        btnRegisterView.setOnClickListener(null);
        btnRegisterView = null;
    }
}
