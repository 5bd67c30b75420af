/*
 * Looks up the title, phone and code views in a root view and stores them on the activity. It then
 * attaches an SMSLoginButtonClickListener to the get-code and login views and keeps those two
 * views so unbind can detach the listeners. Everything is bound in one pass in the constructor,
 * and unbind undoes it once; a second unbind throws.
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

import app.listener.SMSLoginButtonClickListener;

/**
 * Binds the title and the phone and code fields, and routes the get-code and login clicks to onClick.
 */
public class SMSLoginActivity_ViewBinding implements Unbinder {
    public SMSLoginActivity target;

    public View getCodeView;
    public View btnLoginView;

    @UiThread
    public SMSLoginActivity_ViewBinding(SMSLoginActivity target) {
        // The root is the window's decor view, so the activity's layout must already be set or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SMSLoginActivity_ViewBinding(final SMSLoginActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TGTitle.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_get_code, "method 'onClick'");
        getCodeView = view;
        // Each listener is given both this binding and the activity.
        view.setOnClickListener(new SMSLoginButtonClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
        btnLoginView = view;
        view.setOnClickListener(new SMSLoginButtonClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SMSLoginActivity target = this.target;
        // Clearing target first marks the binding as spent, so a repeat call hits this exception
        // instead of touching views that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.etPhone = null;
        target.etCode = null;

        // Removing the listeners drops the references they hold to the activity.
        getCodeView.setOnClickListener(null);
        getCodeView = null;
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
    }
}
