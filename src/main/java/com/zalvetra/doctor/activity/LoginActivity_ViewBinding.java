/*
 * Fills the three field references of LoginActivity from its layout and attaches one click
 * listener to each of the three action views. The action views are kept in binding fields because
 * unbind must later detach their listeners. After unbind, neither the activity fields nor the
 * views hold references that cross between binding and activity.
 */
package com.zalvetra.doctor.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.customView.ClearEditText;
import com.zalvetra.doctor.customView.TGTitle;

import app.listener.LoginForgetPasswordClickListener;
import app.listener.LoginClickListener;
import app.listener.LoginRegisterClickListener;

/**
 * Binds the title and both input fields, and routes the login, forget-password and register clicks to onViewClicked.
 */
public class LoginActivity_ViewBinding implements Unbinder {
    public LoginActivity target;

    /**
     * Kept only so unbind can clear the listener set on each view.
     */
    public View btnLoginView;
    public View forgetView;
    public View registerView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TGTitle.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", ClearEditText.class);
        // This view is looked up but not stored in the activity, since only its click is bound;
        // each listener receives both the binding and the activity.
        view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
        btnLoginView = view;
        view.setOnClickListener(new LoginClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_forget_password, "method 'onViewClicked'");
        forgetView = view;
        view.setOnClickListener(new LoginForgetPasswordClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
        registerView = view;
        view.setOnClickListener(new LoginRegisterClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // A second call throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.etPhone = null;
        target.etPassword = null;

        // Removing the listeners drops the views' references to listener objects that hold the
        // activity.
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
        forgetView.setOnClickListener(null);
        forgetView = null;
        registerView.setOnClickListener(null);
        registerView = null;
    }
}
